/*
 * Represents a corner size as a percentage of a size value; the constructor rejects percentages
 * outside [0, 100].
 */
package shape;

import X.f;

public final class PercentCornerSize implements CornerSize {

    public final float percent;

    public PercentCornerSize(float percent) {
    // The field is assigned before the range check. NaN passes the check because both comparisons
    // with NaN are false.
    this.percent = percent;
    if (percent < 0.0f || percent > 100.0f) {
      throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
    }
  }

    @Override public final float a(long size, K0.b_2 density) {
    // f.c(size) is scaled by percent/100; for example, 50 percent of 40 gives 20.
    return (percent / 100.0f) * f.c(size);
  }

    @Override public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    return obj instanceof PercentCornerSize && Float.compare(percent, ((PercentCornerSize) obj).percent) == 0;
  }

    @Override public final int hashCode() {
    return Float.hashCode(percent);
  }

    @Override public final String toString() {
    return "CornerSize(size = " + percent + "%)";
  }

}
