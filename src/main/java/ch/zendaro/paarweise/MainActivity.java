/*
 * Declares an Android activity whose whole behavior comes from Capacitor's BridgeActivity, with no
 * overrides added.
 */
package ch.zendaro.paarweise;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {

}
