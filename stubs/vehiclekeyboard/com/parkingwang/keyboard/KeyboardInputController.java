package com.parkingwang.keyboard;

import com.parkingwang.keyboard.engine.KeyboardEngine;
import com.parkingwang.keyboard.view.InputView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for vehicle-keyboard-android (com.parkingwang.keyboard, not served): applies key
 * presses to the InputView's number and tells the listeners.
 */
public class KeyboardInputController {

    private static final int FULL_LENGTH = 7;

    private final InputView mInputView;
    private final List<OnInputChangedListener> mListeners = new ArrayList<>();

    KeyboardInputController(InputView inputView) {
        mInputView = inputView;
    }

    public KeyboardInputController addOnInputChangedListener(OnInputChangedListener listener) {
        mListeners.add(listener);
        return this;
    }

    /**
     * Appends a character; filling the last (8th) box completes the input automatically.
     */
    void onKey(String key) {
        String number = mInputView.getNumber();
        if (number.length() >= KeyboardEngine.MAX_LENGTH) {
            return;
        }
        // Each key is always added at the end of the number, unlike the library, whose controller
        // writes the key into the box selected on the InputView and then moves the selection to
        // the next box.
        number = number + key;
        changed(number);
        if (number.length() == KeyboardEngine.MAX_LENGTH) {
            completed(number, true);
        }
    }

    void onDelete() {
        String number = mInputView.getNumber();
        if (number.length() > 0) {
            changed(number.substring(0, number.length() - 1));
        }
    }

    /**
     * The confirm key completes a number of full plate length.
     */
    void onConfirm() {
        String number = mInputView.getNumber();
        if (number.length() >= FULL_LENGTH) {
            completed(number, false);
        }
    }

    private void changed(String number) {
        mInputView.updateNumber(number);
        boolean isCompleted = number.length() >= FULL_LENGTH;
        for (OnInputChangedListener listener : new ArrayList<>(mListeners)) {
            listener.onChanged(number, isCompleted);
        }
    }

    private void completed(String number, boolean isAutoCompleted) {
        for (OnInputChangedListener listener : new ArrayList<>(mListeners)) {
            listener.onCompleted(number, isAutoCompleted);
        }
    }
}
