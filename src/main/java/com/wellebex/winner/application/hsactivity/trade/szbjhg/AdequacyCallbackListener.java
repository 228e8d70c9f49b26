/*
 * Links the suitability check's completion to SZBjhgAgreementSignBusiness: once the check
 * completes, the held business submits, and nothing else runs.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import com.wellebex.winner.application.hsactivity.trade.adequacy.CompletionCallback;

/**
 * The suitability gate let the signing go on: it is sent.
 */
final class AdequacyCallbackListener implements CompletionCallback {

    final SZBjhgAgreementSignBusiness business;

    AdequacyCallbackListener(SZBjhgAgreementSignBusiness business) {
        this.business = business;
    }

    @Override
    public final void onComplete() {
        business.submit();
    }
}
