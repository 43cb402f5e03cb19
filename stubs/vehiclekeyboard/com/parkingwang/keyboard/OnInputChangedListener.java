package com.parkingwang.keyboard;

/**
 * Stand-in for vehicle-keyboard-android (com.parkingwang.keyboard, not served): told of every
 * change to the plate number typed on the PopupKeyboard.
 */
public interface OnInputChangedListener {

    /**
     * After each key press. isCompleted is true once the number has a full plate's length (7).
     */
    void onChanged(String number, boolean isCompleted);

    /**
     * When the user confirms a full number, or (isAutoCompleted) when the last box (8th,
     * new-energy plates) is filled.
     */
    void onCompleted(String number, boolean isAutoCompleted);
}
