// Stand-in for the app's host and user: starts the backend stand-in and MainActivity, then plays typed commands.
package com.rendavik.ghana.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import com.rendavik.ghana.MainActivity;
import com.rendavik.ghana.data.api.ApiClient;
import com.rendavik.ghana.stub.BackendStub;

import app.ui.view.ComposeHostView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class InteractiveSession {
    static final String LINK_PROPERTY = "app.link";

    private ActivityController<MainActivity> controller;

    @Test
    public void run() throws Exception {
        BackendStub backend = new BackendStub().start();
        ApiClient.INSTANCE.setBaseUrl(backend.baseUrl());
        System.out.println("backend on " + backend.baseUrl());
        try {
            controller = Robolectric.buildActivity(MainActivity.class, viewIntent(System.getProperty(LINK_PROPERTY))).setup();
            settle();
            printScreen();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                System.out.println("> " + line);
                if (line.equals("quit")) break;
                try {
                    command(line);
                    settle();
                } catch (IllegalArgumentException e) {
                    System.out.println("! " + e.getMessage());
                } catch (Exception e) {
                    System.out.println("! " + e);
                    e.printStackTrace();
                }
                printScreen();
            }
        } finally {
            backend.stop();
        }
    }

    private void command(String line) throws Exception {
        int space = line.indexOf(' ');
        String name = space < 0 ? line : line.substring(0, space);
        String rest = space < 0 ? "" : line.substring(space + 1).trim();
        switch (name) {
            case "screen":
                break;
            case "open":
                controller.newIntent(viewIntent(rest));
                break;
            case "js":
                callBridge(rest);
                break;
            case "type": {
                String[] field = firstToken(rest);
                type(field[0], unquote(field[1]));
                break;
            }
            case "tap":
                tap(rest.startsWith("\"") ? firstToken(rest)[0] : rest);
                break;
            case "back":
                controller.get().onBackPressed();
                break;
            case "wait":
                long end = System.currentTimeMillis() + (long) (Double.parseDouble(rest) * 1000);
                while (System.currentTimeMillis() < end) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(100);
                }
                break;
            default:
                throw new IllegalArgumentException("commands: screen, open <url>, js <method> <args>, type <field> <text>, "
                        + "tap <label>, back, wait <seconds>, quit");
        }
    }

    private static Intent viewIntent(String link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (link != null && !link.isEmpty()) {
            intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link));
        }
        return intent;
    }

    /** Calls the bridge's @JavascriptInterface method as the page's JavaScript would, each argument a JSON value. */
    private void callBridge(String rest) throws Exception {
        String[] parts = firstToken(rest);
        Object bridge = shadowOf(webViews().get(0)).getJavascriptInterface("EbaAndroidBridge");
        JsonReader reader = new JsonReader(new StringReader(parts[1]));
        reader.setLenient(true);
        List<String> args = new ArrayList<>();
        while (reader.peek() != JsonToken.END_DOCUMENT) {
            JsonElement value = JsonParser.parseReader(reader);
            args.add(value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        for (Method method : bridge.getClass().getMethods()) {
            if (method.getName().equals(parts[0]) && method.isAnnotationPresent(JavascriptInterface.class)
                    && method.getParameterCount() == args.size()) {
                try {
                    method.invoke(bridge, args.toArray());
                } catch (InvocationTargetException e) {
                    throw (Exception) e.getCause();
                }
                return;
            }
        }
        throw new IllegalArgumentException("no bridge method " + parts[0] + " taking " + args.size() + " argument(s)");
    }

    /** Types into the EditText whose text, hint or label (the texts since the field before) contains the given words. */
    private void type(String fieldName, String text) {
        String want = fieldName.toLowerCase(Locale.ROOT);
        EditText found = null;
        StringBuilder label = new StringBuilder();
        for (View view : shown()) {
            if (view instanceof EditText) {
                EditText field = (EditText) view;
                if ((field.getText() + "\n" + field.getHint() + "\n" + label).toLowerCase(Locale.ROOT).contains(want)) found = field;
                label.setLength(0);
            } else {
                label.append(label(view)).append('\n');
            }
        }
        if (found == null) throw new IllegalArgumentException("no field like \"" + fieldName + "\"");
        found.setText(text);
    }

    /** Clicks the clickable view around the topmost text with this label (exact, else containing it), or its check box. */
    private void tap(String labelText) {
        View target = null;
        boolean exact = false;
        for (View view : shown()) {
            String text = view instanceof EditText ? "" : label(view).trim();
            if (text.equalsIgnoreCase(labelText)) {
                target = view;
                exact = true;
            } else if (!exact && text.toLowerCase(Locale.ROOT).contains(labelText.toLowerCase(Locale.ROOT))) {
                target = view;
            }
        }
        if (target == null) throw new IllegalArgumentException("nothing labelled \"" + labelText + "\"");
        for (View view = target; view.getParent() instanceof View && !(view.getParent() instanceof ComposeHostView);
                view = (View) view.getParent()) {
            View hit = view.isClickable() ? view : checkBoxIn(view);
            if (hit != null) {
                if (!hit.isEnabled()) throw new IllegalArgumentException("\"" + labelText + "\" is not enabled");
                hit.performClick();
                return;
            }
        }
        throw new IllegalArgumentException("\"" + labelText + "\" is not clickable");
    }

    /** A view's own text, else its content description, else "". */
    private static String label(View view) {
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
        return text == null ? "" : text.toString();
    }

    private static CheckBox checkBoxIn(View view) {
        if (view instanceof CheckBox) return (CheckBox) view;
        if (!(view instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof CheckBox) return (CheckBox) group.getChildAt(i);
        }
        return null;
    }

    // ---- the screen as text ----

    private void printScreen() {
        StringBuilder out = new StringBuilder("---- screen ----\n");
        print(controller.get().getWindow().getDecorView(), "", out, new String[] {null});
        Intent started;
        while ((started = shadowOf(controller.get()).getNextStartedActivity()) != null) {
            out.append("(started outside the app: ").append(started.getAction()).append(' ')
                    .append(started.getData() != null ? started.getData() : started.getExtras()).append(")\n");
        }
        System.out.print(out.append("----------------\n"));
    }

    private static void print(View view, String indent, StringBuilder out, String[] lastHint) {
        if (view.getVisibility() != View.VISIBLE) return;
        String off = view.isEnabled() ? "" : " (disabled)";
        if (view instanceof WebView) {
            out.append(indent).append("web page: ").append(shadowOf((WebView) view).getLastLoadedUrl()).append('\n');
        } else if (view instanceof EditText) {
            EditText field = (EditText) view;
            lastHint[0] = field.getHint() == null ? null : field.getHint().toString();
            out.append(indent).append("field: \"").append(field.getText()).append('"')
                    .append(field.length() == 0 && lastHint[0] != null ? " hint \"" + lastHint[0] + "\"" : "").append(off).append('\n');
        } else if (view instanceof CheckBox) {
            out.append(indent).append(((CheckBox) view).isChecked() ? "[x] " : "[ ] ").append(((CheckBox) view).getText()).append(off).append('\n');
        } else if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString();
            if (!text.isEmpty() && !text.equals(lastHint[0])) out.append(indent).append(text).append('\n');
        } else if (view instanceof ProgressBar) {
            out.append(indent).append("(progress)\n");
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            if (view.getParent() instanceof ComposeHostView && group != ((ViewGroup) view.getParent()).getChildAt(0)) {
                out.append(indent).append("== ").append(view.getTag() != null ? view.getTag() : "overlay").append(" ==\n");
                indent += "  ";
            } else if (view.isClickable() && isPlainButton(group)) {
                out.append(indent).append("[ ").append(String.join(" ", texts(group, new ArrayList<>()))).append(" ]").append(off).append('\n');
                return;
            }
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent, out, lastHint);
        }
    }

    /** True when nothing inside the group is clickable or editable on its own. */
    private static boolean isPlainButton(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.isClickable() || child instanceof EditText || child instanceof WebView
                    || child instanceof ViewGroup && !isPlainButton((ViewGroup) child)) {
                return false;
            }
        }
        return true;
    }

    private static List<String> texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return out;
        if (!label(view).isEmpty()) {
            out.add(label(view));
            return out;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /** The shown views, in drawing order (overlays last). */
    private List<View> shown() {
        List<View> out = new ArrayList<>();
        collect(controller.get().getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        out.add(view);
        if (view instanceof ViewGroup && !(view instanceof WebView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private List<WebView> webViews() {
        List<WebView> out = new ArrayList<>();
        for (View view : shown()) {
            if (view instanceof WebView) out.add((WebView) view);
        }
        return out;
    }

    // ---- input ----

    /** Runs the main looper until nothing is due, with short real pauses so network replies can arrive. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(15);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Splits off the first word or "quoted phrase": {first, rest}. */
    private static String[] firstToken(String text) {
        int end = text.startsWith("\"") ? text.indexOf('"', 1) : text.indexOf(' ');
        if (end < 0) return new String[] {unquote(text), ""};
        String first = text.startsWith("\"") ? text.substring(1, end) : text.substring(0, end);
        return new String[] {first, text.substring(end + 1).trim()};
    }

    private static String unquote(String text) {
        return text.length() >= 2 && text.startsWith("\"") && text.endsWith("\"") ? text.substring(1, text.length() - 1) : text;
    }
}
