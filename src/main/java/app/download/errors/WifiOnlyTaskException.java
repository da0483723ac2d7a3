/*
 * Download task exception with a fixed message and no constructor arguments.
 */
package app.download.errors;

public final class WifiOnlyTaskException extends DownloadTaskException {

    public WifiOnlyTaskException() {
        super("Only allows downloading this task on the wifi network type");
    }
}
