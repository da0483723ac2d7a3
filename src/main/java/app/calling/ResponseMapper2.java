package app.calling;

import java.io.File;

import okhttp3.ResponseBody;
import functions.MappingFunction;

/**
 * Expects the value to be an ResponseBody response. Argument order differs from the constructor: client,
 * logger, endpoint, file, then response.
 */
public final class ResponseMapper2 implements MappingFunction {
    public final String client;
    public final WebRtcLogger logger;
    public final String endpoint;
    public final File file1;

    public ResponseMapper2(String client, WebRtcLogger logger, String endpoint, File file1) {
        this.client = client;
        this.logger = logger;
        this.endpoint = endpoint;
        this.file1 = file1;
    }
    
    @Override
    public final Object apply(Object value) {
        File file1 = this.file1;
        ResponseBody response = (ResponseBody) value;
        WebRtcLogger logger = this.logger;
        String endpoint = this.endpoint;
        return WebRtcLogger.requestLogCollection(this.client, logger, endpoint, file1, response);
    }
}
