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

import app.ui.view.ComposeHostView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.rendavik.ghana.MainActivity;
import com.rendavik.ghana.data.api.ApiClient;
import com.rendavik.ghana.stub.BackendStub;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.StringReader;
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
    /** The hint of the last field printed: the stand-in also draws it as text after the empty field. */
    private String hint;

    @Test
    public void run() throws Exception {
        BackendStub backend = new BackendStub().start();
        ApiClient.INSTANCE.setBaseUrl(backend.baseUrl());
        try {
            controller = Robolectric.buildActivity(MainActivity.class, viewIntent(System.getProperty(LINK_PROPERTY))).setup();
            settle();
            printScreen();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
                if (line.isBlank() || line.trim().startsWith("#")) continue;
                System.out.println("> " + line.trim());
                try {
                    command(line.trim());
                    settle();
                } catch (IllegalArgumentException e) {
                    System.out.println("! " + e.getMessage());
                } catch (Exception e) {
                    e.printStackTrace(System.out);
                }
                printScreen();
            }
        } finally {
            backend.stop();
        }
    }

    private void command(String line) throws Exception {
        String[] words = line.split(" ", 2);
        String rest = words.length > 1 ? words[1].trim() : "";
        switch (words[0]) {
            case "screen":
                break;
            case "open":
                controller.newIntent(viewIntent(rest));
                break;
            case "js":
                callBridge(firstToken(rest));
                break;
            case "type":
                type(firstToken(rest));
                break;
            case "tap":
                tap(rest.startsWith("\"") ? firstToken(rest)[0] : rest);
                break;
            case "back":
                controller.get().onBackPressed();
                break;
            case "wait":
                for (long end = System.currentTimeMillis() + (long) (Double.parseDouble(rest) * 1000); System.currentTimeMillis() < end; ) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(100);
                }
                break;
            default:
                throw new IllegalArgumentException("commands: screen, open <url>, js <method> <json args>, type <field> <text>, "
                        + "tap <label>, back, wait <seconds>, quit");
        }
    }

    private static Intent viewIntent(String link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        return link == null || link.isEmpty() ? intent : intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link));
    }

    /** Calls the bridge's @JavascriptInterface method as the page's JavaScript would, each argument a JSON value. */
    private void callBridge(String[] methodAndArgs) throws Exception {
        WebView webView = (WebView) shown().stream().filter(v -> v instanceof WebView).findFirst().orElseThrow();
        Object bridge = shadowOf(webView).getJavascriptInterface("EbaAndroidBridge");
        JsonReader reader = new JsonReader(new StringReader(methodAndArgs[1]));
        reader.setLenient(true);
        List<String> args = new ArrayList<>();
        while (reader.peek() != JsonToken.END_DOCUMENT) {
            JsonElement value = JsonParser.parseReader(reader);
            args.add(value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        for (Method method : bridge.getClass().getMethods()) {
            if (method.getName().equals(methodAndArgs[0]) && method.isAnnotationPresent(JavascriptInterface.class)
                    && method.getParameterCount() == args.size()) {
                method.invoke(bridge, args.toArray());
                return;
            }
        }
        throw new IllegalArgumentException("no bridge method " + methodAndArgs[0] + " taking " + args.size() + " argument(s)");
    }

    /** Types into the topmost field whose text, hint or label (the texts since the field before) has the given words. */
    private void type(String[] fieldAndText) {
        String want = fieldAndText[0].toLowerCase(Locale.ROOT);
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
        if (found == null) throw new IllegalArgumentException("no field like \"" + fieldAndText[0] + "\"");
        found.setText(unquote(fieldAndText[1]));
    }

    /** Clicks the clickable view around the topmost view labelled so (exactly, else containing it), or its check box. */
    private void tap(String wanted) {
        View target = null;
        boolean exact = false;
        for (View view : shown()) {
            String text = view instanceof EditText ? "" : label(view).trim();
            if (text.equalsIgnoreCase(wanted) || !exact && text.toLowerCase(Locale.ROOT).contains(wanted.toLowerCase(Locale.ROOT))) {
                target = view;
                exact = text.equalsIgnoreCase(wanted);
            }
        }
        if (target == null) throw new IllegalArgumentException("nothing labelled \"" + wanted + "\"");
        // Overlay roots (the scrims under sheets and dialogs) are children of the host view: not taps on a control.
        for (View view = target; !(view.getParent() instanceof ComposeHostView) && view.getParent() instanceof View;
                view = (View) view.getParent()) {
            View hit = view.isClickable() ? view : checkBoxIn(view);
            if (hit != null) {
                if (!hit.isEnabled()) throw new IllegalArgumentException("\"" + wanted + "\" is not enabled");
                hit.performClick();
                return;
            }
        }
        throw new IllegalArgumentException("\"" + wanted + "\" is not clickable");
    }

    // ---- the screen as text ----

    private void printScreen() {
        StringBuilder out = new StringBuilder("---- screen ----\n");
        print(controller.get().getWindow().getDecorView(), "", out);
        for (Intent i; (i = shadowOf(controller.get()).getNextStartedActivity()) != null; ) {
            out.append("(opened outside the app: ").append(i.getAction()).append(' ').append(i.getData() != null ? i.getData() : i.getExtras()).append(")\n");
        }
        System.out.print(out.append(controller.get().isFinishing() ? "(the app has closed)\n" : "").append("----------------\n"));
    }

    private void print(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        String off = view.isEnabled() ? "" : " (disabled)";
        if (view instanceof WebView) {
            out.append(indent).append("web page: ").append(shadowOf((WebView) view).getLastLoadedUrl()).append('\n');
        } else if (view instanceof EditText) {
            EditText field = (EditText) view;
            hint = field.length() == 0 && field.getHint() != null && field.getHint().length() > 0 ? field.getHint().toString() : null;
            out.append(indent).append("field: \"").append(field.getText()).append(hint != null ? "\" hint \"" + hint : "").append('"').append(off).append('\n');
        } else if (view instanceof CheckBox) {
            out.append(indent).append(((CheckBox) view).isChecked() ? "[x] " : "[ ] ").append(label(view)).append(off).append('\n');
        } else if (view instanceof TextView) {
            if (!label(view).isEmpty() && !label(view).equals(hint)) out.append(indent).append(label(view)).append('\n');
        } else if (view instanceof ProgressBar) {
            out.append(indent).append("(progress)\n");
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            String texts = String.join(" ", texts(group, new ArrayList<>()));
            if (view.getParent() instanceof ComposeHostView && group != ((ViewGroup) view.getParent()).getChildAt(0)) {
                out.append(indent).append("== ").append(view.getTag() != null ? view.getTag() : "overlay").append(" ==\n");
                indent += "  ";
            } else if (view.isClickable() && checkBoxIn(group) != null) {
                out.append(indent).append(checkBoxIn(group).isChecked() ? "[x] " : "[ ] ").append(texts).append(off).append('\n');
                return;
            } else if (view.isClickable() && isPlainButton(group)) {
                out.append(indent).append("[ ").append(texts).append(" ]").append(off).append('\n');
                return;
            }
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent, out);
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
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /** A view's own text, else its content description, else "". */
    private static String label(View view) {
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
        return text == null ? "" : text.toString();
    }

    private static CheckBox checkBoxIn(View view) {
        if (view instanceof CheckBox) return (CheckBox) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (((ViewGroup) view).getChildAt(i) instanceof CheckBox) return (CheckBox) ((ViewGroup) view).getChildAt(i);
        }
        return null;
    }

    /** The shown views, in drawing order (overlays last). */
    private List<View> shown() {
        return shown(controller.get().getWindow().getDecorView());
    }

    private static List<View> shown(View root) {
        List<View> out = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) return out;
        out.add(root);
        for (int i = 0; root instanceof ViewGroup && !(root instanceof WebView) && i < ((ViewGroup) root).getChildCount(); i++) {
            out.addAll(shown(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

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
        return new String[] {text.substring(text.startsWith("\"") ? 1 : 0, end), text.substring(end + 1).trim()};
    }

    private static String unquote(String text) {
        return text.length() >= 2 && text.startsWith("\"") && text.endsWith("\"") ? text.substring(1, text.length() - 1) : text;
    }
}
