/*
 * Stand-in for the luckcome fetal-heart decoder's callback (the vendor library is served by no
 * registry).
 */
package com.luckcome.lmtpdecorder;

import com.luckcome.lmtpdecorder.data.FhrData;

public interface LMTPDecoderListener {
    void fhrDataChanged(FhrData data);

    void fhrDataError(int errCode);

    void sendCommand(byte[] command);
}
