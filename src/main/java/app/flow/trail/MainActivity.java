/*
 * Android activity that adds nothing to Capacitor's BridgeActivity, so its inherited behaviour
 * runs unchanged.
 */
package app.flow.trail;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
