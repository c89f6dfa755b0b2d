// Stand-in for the Tapjoy SDK's connect callback. The stand-in Tapjoy.connect never calls it.
package com.tapjoy;

public interface TJConnectListener {

    void onConnectSuccess();

    void onConnectFailure();
}
