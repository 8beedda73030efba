// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk): serves one plain ad per request; no network.
package com.bytedance.sdk.openadsdk;

/**
 * Only the accepted express view size is kept; it is reported back on render.
 */
public class AdSlot {
    float expressWidth;
    float expressHeight;

    public static class Builder {
        private final AdSlot adSlot = new AdSlot();

        /**
         * Unlike the real SDK, the code id is not kept.
         */
        public Builder setCodeId(String codeId) {
            return this;
        }

        /**
         * The stand-in always serves one ad.
         */
        public Builder setAdCount(int adCount) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            adSlot.expressWidth = width;
            adSlot.expressHeight = height;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdSlot build() {
            return adSlot;
        }
    }
}
