// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): a simple options picker
// dialog with up to three linked wheels (NumberPicker), a title, cancel and confirm buttons.
package com.bigkoo.pickerview.model;

/** An item that shows its own text in the picker. */
public interface IPickerViewData {
    String getPickerViewText();
}
