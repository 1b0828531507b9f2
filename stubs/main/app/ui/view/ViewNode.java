// Stand-in for Compose's LayoutNode: one emitted node, its Android view, its child nodes and its modifier.
package app.ui.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ViewNode {
    public View view;
    public final ArrayList<ViewNode> children = new ArrayList<>();
    public Object modifier;
    /** Gap in dp between the children of a Row or Column. */
    public float spacing;
    /** Gravity of the children of a Box. */
    public int childGravity = Gravity.TOP | Gravity.START;
    /** Inner padding in dp set by the component itself (e.g. a button's content padding), added to the modifier's. */
    public float[] padding;

    public ViewNode(View view) {
        this.view = view;
    }

    /** Turns a measure policy into the view: Row and Column are LinearLayouts, Box is a FrameLayout. */
    public void setPolicy(Context context, Object policy) {
        if (policy instanceof r.O_2 || policy instanceof r.u_2) {
            boolean row = policy instanceof r.O_2;
            if (!(view instanceof LinearLayout)) {
                view = new LinearLayout(context);
            }
            LinearLayout layout = (LinearLayout) view;
            layout.setOrientation(row ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            Object arrangement = row ? ((r.O_2) policy).arrangement : ((r.u_2) policy).arrangement;
            Object alignment = row ? ((r.O_2) policy).alignment : ((r.u_2) policy).alignment;
            spacing = arrangement instanceof r.h_2 ? ((r.h_2) arrangement).spacing : 0F;
            layout.setGravity(alignment instanceof R.f ? ((R.f) alignment).gravity
                    : alignment instanceof R.e_2 ? ((R.e_2) alignment).gravity : Gravity.NO_GRAVITY);
        } else if (policy instanceof n0.u_2) {
            if (!(view instanceof FrameLayout)) {
                view = new FrameLayout(context);
            }
            childGravity = ((n0.u_2) policy).gravity;
        }
    }

    /** Puts the children's views into this node's view, in order, and applies their modifiers. */
    public void sync() {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int index = 0;
        for (ViewNode child : children) {
            View v = child.view;
            if (v == null) {
                continue;
            }
            if (index >= group.getChildCount() || group.getChildAt(index) != v) {
                if (v.getParent() instanceof ViewGroup) {
                    ((ViewGroup) v.getParent()).removeView(v);
                }
                group.addView(v, index);
            }
            child.applyModifier(this, index);
            index++;
        }
        while (group.getChildCount() > index) {
            group.removeViewAt(group.getChildCount() - 1);
        }
    }

    private void applyModifier(ViewNode parent, int index) {
        Context context = view.getContext();
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        float weight = 0F;
        int gravity = -1;
        float[] margin = new float[4];
        float[] padding = new float[4];
        boolean inner = false;
        boolean padded = false;
        Object background = null;
        Object click = null;
        for (R.o_2 e : R.o_2.of(modifier).elements()) {
            switch (e.kind) {
                case R.o_2.PADDING:
                    float[] box = inner ? padding : margin;
                    padded |= inner;
                    box[0] += e.a;
                    box[1] += e.b;
                    box[2] += e.c;
                    box[3] += e.d;
                    break;
                case R.o_2.SIZE:
                    if (!Float.isNaN(e.a)) {
                        width = px(context, e.a);
                    }
                    if (!Float.isNaN(e.b)) {
                        height = px(context, e.b);
                    }
                    inner = true;
                    break;
                case R.o_2.FILL:
                    if (((int) e.b & 1) != 0) {
                        width = ViewGroup.LayoutParams.MATCH_PARENT;
                    }
                    if (((int) e.b & 2) != 0) {
                        height = ViewGroup.LayoutParams.MATCH_PARENT;
                    }
                    inner = true;
                    break;
                case R.o_2.BACKGROUND:
                    background = e.ref;
                    inner = true;
                    break;
                case R.o_2.CLICK:
                    click = e.ref;
                    inner = true;
                    break;
                case R.o_2.WEIGHT:
                    weight = e.a;
                    inner = true;
                    break;
                case R.o_2.ALIGN:
                    gravity = ((R.e_2) e.ref).gravity;
                    break;
                default:
                    inner = true;
                    break;
            }
        }
        if (this.padding != null) {
            for (int i = 0; i < 4; i++) {
                padding[i] += this.padding[i];
            }
            padded = true;
        }
        ViewGroup.MarginLayoutParams params;
        if (parent.view instanceof LinearLayout) {
            boolean row = ((LinearLayout) parent.view).getOrientation() == LinearLayout.HORIZONTAL;
            if (weight > 0F) {
                if (row) {
                    width = 0;
                } else {
                    height = 0;
                }
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height, weight);
            lp.gravity = gravity;
            if (index > 0) {
                margin[row ? 0 : 1] += parent.spacing;
            }
            params = lp;
        } else if (parent.view instanceof FrameLayout) {
            params = new FrameLayout.LayoutParams(width, height, gravity != -1 ? gravity : parent.childGravity);
        } else {
            params = new ViewGroup.MarginLayoutParams(width, height);
        }
        params.setMargins(px(context, margin[0]), px(context, margin[1]), px(context, margin[2]), px(context, margin[3]));
        view.setLayoutParams(params);
        if (padded) {
            view.setPaddingRelative(px(context, padding[0]), px(context, padding[1]), px(context, padding[2]),
                    px(context, padding[3]));
        }
        if (background instanceof Long && argb((Long) background) != null) {
            view.setBackgroundColor(argb((Long) background));
        } else if (background instanceof Y.E_2) {
            List colors = ((Y.E_2) background).colors;
            int[] argbs = new int[colors.size()];
            for (int i = 0; i < argbs.length; i++) {
                Integer c = argb(((Y.t_2) colors.get(i)).value);
                argbs[i] = c != null ? c : 0;
            }
            view.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, argbs));
        }
        if (click instanceof Function0) {
            Function0 onClick = (Function0) click;
            view.setOnClickListener(v -> {
                if (v.isEnabled()) {
                    onClick.invoke();
                }
            });
        }
    }

    /** ARGB of a packed colour long, or null for Unspecified (16) and the 0 placeholder of defaulted colour slots. */
    public static Integer argb(long color) {
        if (color == 0L || color == 16L) {
            return null;
        }
        if ((color & 0xFFFFFFFFL) == 0L) {
            return (int) (color >>> 32);
        }
        return (int) color;
    }

    public static int px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** The texts shown under a node, joined with spaces (e.g. a button's label). */
    public static String text(ViewNode node) {
        StringBuilder sb = new StringBuilder();
        collect(node, sb);
        return sb.toString().trim();
    }

    private static void collect(ViewNode node, StringBuilder sb) {
        if (node.view instanceof TextView) {
            sb.append(((TextView) node.view).getText()).append(' ');
        }
        for (ViewNode child : node.children) {
            collect(child, sb);
        }
    }
}
