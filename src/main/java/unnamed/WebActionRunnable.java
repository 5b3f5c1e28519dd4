/*
 * Runnable that passes a stored script to WebActionBridge.handleMessage when it runs.
 */
package unnamed;

import com.brilalin.jex.WebActionBridge;

public class WebActionRunnable implements Runnable {
    public final WebActionBridge bridge;
    public final String script;

    public WebActionRunnable(WebActionBridge bridge, String script) {
        this.bridge = bridge;
        this.script = script;
    }

    /**
     * handleMessage runs on whatever thread runs this runnable, such as a Handler or the UI
     * thread.
     */
    @Override
    public void run() {
        WebActionBridge.handleMessage(this.bridge, this.script);
    }
}
