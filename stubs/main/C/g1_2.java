// Stand-in for Compose Material 3's OutlinedTextField: an EditText showing value and reporting user edits, with its slots as views.
package C;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.ui.view.ViewNode;
import kotlin.jvm.functions.Function1;

public final class g1_2 {
    private static final int KEY = 0x7F1D;

    private g1_2() {
    }

    /** The field's EditText; it keeps the current onValueChange and ignores the text set from state. */
    private static final class Field extends EditText implements TextWatcher {
        Function1 onValueChange;
        boolean updating;
        int config = -1;

        Field(android.content.Context context) {
            super(context);
            addTextChangedListener(this);
        }

        void show(String value) {
            if (!getText().toString().equals(value)) {
                updating = true;
                setText(value);
                setSelection(value.length());
                updating = false;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!updating && onValueChange != null) {
                onValueChange.invoke(s.toString());
            }
        }
    }

    public static void a(String value, Function1 onValueChange, Object modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix,
            Object suffix, Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource,
            Object shape, a2 colors, F.p_2 composer, int changed, int changed1, int changed2, int mask) {
        boolean on = (mask & 8) != 0 || enabled;
        // readOnly here makes the field unfocusable, whereas Material 3 keeps a read-only field
        // focusable and selectable.
        boolean editable = (mask & 16) == 0 && !readOnly;
        ViewNode box = composer.view(KEY, context -> {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            return layout;
        });
        box.modifier = modifier;
        // The label is a plain view above the row and never floats into the border as in Material
        // 3.
        composer.slot(KEY + 1, label, null);
        ViewNode row = composer.view(KEY + 2, context -> {
            LinearLayout layout = new LinearLayout(context);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            return layout;
        });
        row.modifier = androidx.compose.foundation.layout.c_2.a;
        composer.slot(KEY + 3, leadingIcon, null);
        composer.slot(KEY + 4, prefix, null);
        // colors, shape, isError, textStyle, visualTransformation, keyboardActions, maxLines and
        // minLines are ignored here, unlike Material 3.
        ViewNode edit = composer.view(KEY + 5, Field::new);
        edit.modifier = r.P_2.a();
        Field field = (Field) edit.view;
        field.onValueChange = onValueChange;
        field.show(value);
        field.setEnabled(on);
        field.setFocusable(editable);
        field.setFocusableInTouchMode(editable);
        // Only keyboardType value 3 gives a number input; every other keyboard option is ignored.
        int type = keyboardOptions instanceof v.O_2 && ((v.O_2) keyboardOptions).keyboardType == 3 ? InputType.TYPE_CLASS_NUMBER
                : InputType.TYPE_CLASS_TEXT;
        boolean oneLine = (mask & 131072) != 0 || singleLine;
        if (field.config != (type << 1 | (oneLine ? 1 : 0))) {
            field.config = type << 1 | (oneLine ? 1 : 0);
            field.setInputType(type);
            field.setSingleLine(oneLine);
        }
        composer.endNode();
        composer.slot(KEY + 6, suffix, null);
        composer.slot(KEY + 7, trailingIcon, null);
        composer.endNode();
        ViewNode hint = composer.view(KEY + 8, context -> {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            return layout;
        });
        N.a_2.content(placeholder, null, composer);
        composer.endNode();
        hint.view.setVisibility(value.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
        field.setHint(ViewNode.text(hint));
        composer.slot(KEY + 9, supportingText, null);
        composer.endNode();
    }
}
