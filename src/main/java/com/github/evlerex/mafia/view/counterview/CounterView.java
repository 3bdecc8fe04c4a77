/*
 * A horizontal stepper built in code, with a minus button, an editable number and a plus button.
 * Every change goes through setValue, which clamps the value to the bounds and refreshes the text
 * and the buttons' enabled state. Only a button step that actually changes the value notifies the
 * listener; setValue and changes to the bounds stay silent.
 */
package com.github.evlerex.mafia.view.counterview;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.listener.CounterChangeListener;

/** A number between a minimum and a maximum, with a step down and a step up button. */
public final class CounterView extends LinearLayout {
    private final EditText valueText;
    private final Button minusButton;
    private final Button plusButton;
    private CounterChangeListener listener;
    private int minValue;
    /**
     * There is no upper bound until setMaxValue is called; the minimum starts at 0.
     */
    private int maxValue = Integer.MAX_VALUE;
    private int value;

    public CounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        minusButton = new Button(context);
        minusButton.setText("−");
        valueText = new EditText(context);
        valueText.setInputType(InputType.TYPE_CLASS_NUMBER);
        valueText.setGravity(Gravity.CENTER);
        valueText.setMinEms(2);
        plusButton = new Button(context);
        plusButton.setText("+");
        addView(minusButton);
        addView(valueText);
        addView(plusButton);
        minusButton.setOnClickListener(v -> step(-1));
        plusButton.setOnClickListener(v -> step(1));
        showValue();
    }

    public void setCounterListener(CounterChangeListener listener) {
        this.listener = listener;
    }

    /** A read-only counter's number can't be typed; its steps still change it. */
    public void setReadOnly(boolean readOnly) {
        valueText.setFocusable(!readOnly);
        valueText.setFocusableInTouchMode(!readOnly);
        valueText.setCursorVisible(!readOnly);
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        // Re-applying the current value clamps it to the new bound at once; for example, value 5
        // followed by setMinValue(7) gives 7.
        setValue(value);
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        setValue(value);
    }

    /** Keeps the value within the bounds; where they cross, the minimum wins. */
    public void setValue(int value) {
        // With min 2 and max 5, an input of 9 becomes 5 and -1 becomes 2; with min 6 and max 4,
        // min(4, v) is at most 4 and max(6, that) gives 6.
        this.value = Math.max(minValue, Math.min(maxValue, value));
        showValue();
    }

    public int getValue() {
        return value;
    }

    private void step(int delta) {
        int old = value;
        setValue(value + delta);
        // Comparing with the old value means a step that clamping cancels sends nothing to the
        // listener.
        if (value != old && listener != null) {
            listener.onValueChanged(value);
        }
    }

    private void showValue() {
        valueText.setText(String.valueOf(value));
        // Each button is disabled at its bound, so it can't be pressed when it could not move the
        // value.
        minusButton.setEnabled(value > minValue);
        plusButton.setEnabled(value < maxValue);
    }
}
