/*
 * Exposes the auto-translate on/off flag, passing both the read and the write straight to a
 * TranslateRepo this helper creates for itself.
 */
package com.mt.hook.utils.translate;

import com.mt.hook.repository.TranslateRepo;

public class ChatHelper {

    private TranslateRepo cacheRepo = new TranslateRepo();

    public boolean isAutoTranslate() {
        return cacheRepo.isAutoTranslate();
    }

    public void setAutoTranslate(boolean isEnable) {
        cacheRepo.setAutoTranslate(isEnable);
    }

}
