// Stand-in for Compose's Composer (androidx.compose.runtime): a plain slot table of keyed groups that renders to Android views.
package F;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui.view.ViewNode;

import java.util.ArrayList;
import java.util.function.Function;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import runtime.ProvidableCompositionLocal;
import runtime.RememberObserver;

public class p_2 extends runtime.Composer {
    private static final int ROOT_KEY = 100;
    private static final int NODE_KEY = 125;

    /** Inserting: the current group is new, so remember slots read as empty and writes append. */
    public boolean M;
    /** Compound key hash of the current group path. */
    public int N_3;

    public final Context context;
    public final ViewNode root;
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();

    private static final class Group {
        final int key;
        final ArrayList<Object> items = new ArrayList<>();
        ViewNode node;
        t0_2 restartScope;

        Group(int key) {
            this.key = key;
        }
    }

    private static final class Frame {
        final Group group;
        final int cursor;
        final boolean inserting;
        final int hash;

        Frame(Group group, int cursor, boolean inserting, int hash) {
            this.group = group;
            this.cursor = cursor;
            this.inserting = inserting;
            this.hash = hash;
        }
    }

    private final Group table = new Group(0);
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<ViewNode> nodes = new ArrayList<>();
    private final ArrayList<ViewNode> overlays = new ArrayList<>();
    private final ArrayList<RememberObserver> remembering = new ArrayList<>();
    private final ArrayList<RememberObserver> forgetting = new ArrayList<>();
    private Group group = table;
    private int cursor;

    public p_2(Context context, ViewGroup rootView) {
        this.context = context;
        this.root = new ViewNode(rootView);
    }

    /** Runs one composition pass of content from the root, then updates the views and tells remember observers. */
    public void compose(Function2 content) {
        frames.clear();
        nodes.clear();
        overlays.clear();
        group = table;
        cursor = 0;
        M = false;
        N_3 = 0;
        root.children.clear();
        nodes.add(root);
        startGroup(ROOT_KEY);
        // Every pass reruns content from the root; Compose recomposes only invalidated restart
        // scopes.
        content.invoke(this, Integer.valueOf(0));
        endGroup();
        trim();
        root.children.addAll(overlays);
        root.sync();
        dispatch();
    }

    /** Forgets every remembered value and cancels the composition's coroutines. */
    public void dispose() {
        group = table;
        cursor = 0;
        trim();
        dispatch();
        CoroutineScopeKt.cancel(scope, null);
    }

    private void dispatch() {
        ArrayList<RememberObserver> gone = new ArrayList<>(forgetting);
        ArrayList<RememberObserver> added = new ArrayList<>(remembering);
        forgetting.clear();
        remembering.clear();
        for (int i = gone.size() - 1; i >= 0; i--) {
            gone.get(i).onForgotten();
        }
        for (RememberObserver observer : added) {
            observer.onRemembered();
        }
    }

    // ── groups ──

    private void startGroup(int key) {
        Group found = null;
        if (!M) {
            for (int i = cursor; i < group.items.size(); i++) {
                Object item = group.items.get(i);
                if (item instanceof Group && ((Group) item).key == key) {
                    found = (Group) item;
                    if (i != cursor) {
                        group.items.remove(i);
                        group.items.add(cursor, found);
                    }
                    break;
                }
            }
        }
        boolean inserting = M;
        if (found == null) {
            found = new Group(key);
            group.items.add(cursor, found);
            inserting = true;
        }
        frames.add(new Frame(group, cursor + 1, M, N_3));
        group = found;
        cursor = 0;
        M = inserting;
        N_3 = Integer.rotateLeft(N_3, 3) ^ key;
    }

    private void endGroup() {
        trim();
        Frame frame = frames.remove(frames.size() - 1);
        group = frame.group;
        cursor = frame.cursor;
        M = frame.inserting;
        N_3 = frame.hash;
    }

    private void trim() {
        while (group.items.size() > cursor) {
            forget(group.items.remove(group.items.size() - 1));
        }
    }

    private void forget(Object item) {
        if (item instanceof Group) {
            ArrayList<Object> items = ((Group) item).items;
            for (int i = items.size() - 1; i >= 0; i--) {
                forget(items.get(i));
            }
        } else if (item instanceof RememberObserver) {
            if (!remembering.remove(item)) {
                forgetting.add((RememberObserver) item);
            }
        }
    }

    // ── slots ──

    public Object J() {
        if (M) {
            return l_2.a;
        }
        if (cursor < group.items.size() && !(group.items.get(cursor) instanceof Group)) {
            return group.items.get(cursor++);
        }
        group.items.add(cursor++, l_2.a);
        return l_2.a;
    }

    public void b0(Object value) {
        store(value);
        if (value instanceof RememberObserver) {
            remembering.add((RememberObserver) value);
        }
    }

    private void store(Object value) {
        if (M || cursor == 0) {
            group.items.add(cursor++, value);
            return;
        }
        Object old = group.items.set(cursor - 1, value);
        if (old != value) {
            forget(old);
        }
    }

    public boolean f(Object value) {
        Object old = J();
        if (old == l_2.a || !java.util.Objects.equals(old, value)) {
            store(value);
            return true;
        }
        return false;
    }

    public boolean g(boolean value) {
        return f(Boolean.valueOf(value));
    }

    public boolean h(Object value) {
        Object old = J();
        if (old != value) {
            store(value);
            return true;
        }
        return false;
    }

    /**
     * Always false, so no group is ever skipped; Compose skips restartable groups whose inputs are
     * unchanged.
     */
    public boolean A() {
        return false;
    }

    /**
     * Does nothing here, whereas Compose jumps past the current group's remaining contents.
     */
    public void N() {
    }

    /**
     * The local AndroidCompositionLocals_androidKt.b gives the host context, any other
     * ProvidableCompositionLocal its default and anything else null, so values provided higher up
     * are never seen, unlike Compose.
     */
    public Object k(Object local) {
        if (local == AndroidCompositionLocals_androidKt.b) {
            return context;
        }
        return local instanceof ProvidableCompositionLocal ? ((ProvidableCompositionLocal) local).defaultValue : null;
    }

    public o0_2 m() {
        return new o0_2(this);
    }

    public void S(int key) {
        startGroup(key);
    }

    public void q(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endGroup();
        }
    }

    public void t() {
        endGroup();
    }

    public p_2 U(int key) {
        startGroup(key);
        return this;
    }

    /**
     * Returns a scope for every restart group, where Compose returns null when the group read no
     * state.
     */
    public t0_2 u() {
        t0_2 restart = group.restartScope;
        if (restart == null) {
            restart = group.restartScope = new t0_2();
        }
        endGroup();
        return restart;
    }

    // ── nodes ──

    public void V() {
        startGroup(NODE_KEY);
    }

    /**
     * The factory is ignored and the node starts with a null view, while Compose builds the node
     * from the factory.
     */
    public void l(p0.n_2 factory) {
        attach(null, false);
    }

    public void e0() {
        attach(null, false);
    }

    public void s() {
        endNode();
    }

    /** Applies one node property: the measure policy picks the view, the modifier is applied when the parent syncs. */
    public void set(p0.h_2 setter, Object value) {
        ViewNode node = nodes.get(nodes.size() - 1);
        if (setter.kind == p0.h_2.POLICY) {
            node.setPolicy(context, value);
        } else if (setter.kind == p0.h_2.MODIFIER) {
            node.modifier = value;
        }
    }

    private ViewNode attach(Function<Context, View> factory, boolean overlay) {
        ViewNode node = group.node;
        if (node == null) {
            node = group.node = new ViewNode(factory != null ? factory.apply(context) : null);
        }
        (overlay ? overlays : nodes.get(nodes.size() - 1).children).add(node);
        node.children.clear();
        nodes.add(node);
        return node;
    }

    /** Opens a node whose view the factory makes once (kept while the group lives); close it with endNode(). */
    public ViewNode view(int key, Function<Context, View> factory) {
        startGroup(key);
        return attach(factory, false);
    }

    /** A full-size dimming node laid over the host's content (not joining its parent) for a sheet or dialog tagged with its kind. */
    public ViewNode overlay(int key, String tag, int childGravity) {
        startGroup(key);
        ViewNode scrim = attach(android.widget.FrameLayout::new, true);
        scrim.view.setTag(tag);
        scrim.view.setBackgroundColor(android.graphics.Color.argb(0x52, 0, 0, 0));
        scrim.view.setClickable(true);
        scrim.modifier = androidx.compose.foundation.layout.c_2.b;
        scrim.childGravity = childGravity;
        return scrim;
    }

    /** Opens a generic layout node (Row, Column or Box by policy) with the given modifier. */
    public ViewNode layout(Object policy, Object modifier) {
        V();
        ViewNode node = attach(null, false);
        node.setPolicy(context, policy);
        node.modifier = modifier;
        return node;
    }

    public void endNode() {
        nodes.remove(nodes.size() - 1).sync();
        endGroup();
    }

    /** A replaceable group around an optional content slot. */
    public void slot(int key, Object content, Object scope) {
        startGroup(key);
        N.a_2.content(content, scope, this);
        endGroup();
    }

    // ── readable API ──

    @Override
    public runtime.Composer startRestartGroup(int key) {
        return U(key);
    }

    @Override
    public runtime.ScopeUpdateScope endRestartGroup() {
        return u();
    }

    @Override
    public void startReplaceableGroup(int key) {
        startGroup(key);
    }

    @Override
    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    @Override
    public void endReplaceableGroup(boolean isNode) {
        q(isNode);
    }

    @Override
    public void endReplaceGroup() {
        endGroup();
    }

    @Override
    public boolean changed(Object value) {
        return f(value);
    }

    @Override
    public boolean changedInstance(Object value) {
        return h(value);
    }

    @Override
    public boolean getSkipping() {
        return A();
    }

    @Override
    public void skipToGroupEnd() {
        N();
    }

    @Override
    public Object consume(Object local) {
        return k(local);
    }

    @Override
    public Object rememberedValue() {
        return J();
    }

    @Override
    public void updateRememberedValue(Object value) {
        b0(value);
    }
}
