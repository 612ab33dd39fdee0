/*
 * Lets the presenter push a character's prop map to the picker.
 */
package com.lorrizo.buddy.view;

import java.util.Map;

public interface EmojiPickerView extends BaseView {

    void changeRole(Map<String, String> propMap);
}
