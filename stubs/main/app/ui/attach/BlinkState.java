// Stand-in for Compose foundation's CursorAnimationState: the cursor's blink alpha.
package app.ui.attach;

public final class BlinkState {
    public final Alpha alpha = new Alpha();

    public static final class Alpha {
        private volatile float value;

        public float getFloatValue() {
            return value;
        }

        public void setFloatValue(float value) {
            this.value = value;
        }
    }
}
