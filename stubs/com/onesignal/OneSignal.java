/*
 * Stand-in for the OneSignal push SDK, which can't be had for this build: it holds only the
 * members MainActivity calls. It records the set-up it is given and registers with no server.
 */
package com.onesignal;

import android.content.Context;

public class OneSignal {

    public enum OSInFocusDisplayOption {
        Notification
    }

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        Context context;
        OSInFocusDisplayOption displayOption;
        boolean unsubscribeWhenNotificationsAreDisabled;

        Builder(Context context) {
            this.context = context;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            this.displayOption = displayOption;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            this.unsubscribeWhenNotificationsAreDisabled = unsubscribe;
            return this;
        }

        public void init() {
        }
    }
}
