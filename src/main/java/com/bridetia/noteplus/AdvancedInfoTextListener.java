package com.bridetia.noteplus;

/**
 * Stores the received text as the note path of the advanced-info page.
 */
final class AdvancedInfoTextListener implements StringCallback {
    AdvancedInfoTextListener(GaojbjxxActivity advancedInfo) {
        this.advancedInfo = advancedInfo;
    }

    private GaojbjxxActivity advancedInfo;

    @Override
    public void accept(String content) {
        advancedInfo.notePath = content;
    }
}
