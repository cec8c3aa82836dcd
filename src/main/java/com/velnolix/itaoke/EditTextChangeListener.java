package com.velnolix.itaoke;

/**
 * Told by CheckEditForButton whether all of its EditTexts have content.
 */
public interface EditTextChangeListener {
    void allHasContent(boolean allHasContent);
}
