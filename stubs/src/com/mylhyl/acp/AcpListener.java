/*
 * Stand-in for mylhyl acp's callback (served by no registry).
 */
package com.mylhyl.acp;

import java.util.List;

public interface AcpListener {
    void onGranted();

    void onDenied(List<String> permissions);
}
