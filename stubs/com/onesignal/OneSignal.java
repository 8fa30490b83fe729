/*
 * Stand-in for the OneSignal push SDK, which can't be had for this build: it holds only the
 * members MainActivity calls, takes the set-up it is given and registers with no server.
 */
package com.onesignal;

import android.content.Context;

public class OneSignal {

    public enum OSInFocusDisplayOption {
        Notification
    }

    /**
     * Ignores the context, and the Builder keeps none of the options set on it.
     */
    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {
        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            return this;
        }

        /**
         * Does nothing in this stub, whereas the real SDK's init starts the push client and
         * registers the device with OneSignal's servers.
         */
        public void init() {
        }
    }
}
