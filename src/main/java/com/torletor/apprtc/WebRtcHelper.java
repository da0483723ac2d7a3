/*
 * Static helpers for picking a camera capturer and for probing the platform codec list for
 * hardware video decoders. createVideoCapturer enumerates cameras through the Camera1 API and
 * returns the first capturer createCameraCapturer can open, or null. isMediaCodecEnable checks
 * VP8, then VP9, then H.264 through findDecoder, each against its own vendor prefixes, and returns
 * at the first match.
 */
package com.torletor.apprtc;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import org.webrtc.Camera1Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.VideoCapturer;

public abstract class WebRtcHelper {
    /**
     * Two passes over the same names: front-facing cameras first, then the rest, so a back camera
     * is used only when no front camera yields a capturer. No events handler is attached, and null
     * comes back when the list is empty or every createCapturer call returns null.
     */
    private static VideoCapturer createCameraCapturer(CameraEnumerator enumerator) {
        String[] deviceNames = enumerator.getDeviceNames();

        for(String deviceName : deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, (CameraVideoCapturer.CameraEventsHandler) null);
                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }

        for(String deviceName : deviceNames) {
            if (!enumerator.isFrontFacing(deviceName)) {
                CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, (CameraVideoCapturer.CameraEventsHandler) null);
                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }

        return null;
    }

    public static VideoCapturer createVideoCapturer() {
        CameraEnumerator enumerator;
        VideoCapturer videoCapturer = null;
        // true makes the Camera1 enumerator capture to textures instead of byte buffers.
        enumerator = new Camera1Enumerator(true);

        videoCapturer = WebRtcHelper.createCameraCapturer(enumerator);
        if (videoCapturer == null) {
            return null;
        }
        return (VideoCapturer) videoCapturer;
    }

    /**
     * Scans every codec the platform lists, skipping encoders and indices whose info lookup throws
     * IllegalArgumentException. For a decoder that supports the mime type exactly, names starting
     * with OMX.google are skipped and any other name starting with one of the prefixes sets the
     * result. Example: OMX.qcom.video.decoder.avc with video/avc and prefix OMX.qcom. gives true,
     * while OMX.google.h264.decoder never counts.
     */
    private static boolean findDecoder(String mime, String[] supportedCodecPrefixes) {
        boolean codecFound1 = false;
        for (int i = 0; i < MediaCodecList.getCodecCount(); ++i) {
            MediaCodecInfo info = null;
            try {
                info = MediaCodecList.getCodecInfoAt(i);
            } catch (IllegalArgumentException e) {
                info = null;
            }
            if (info == null || info.isEncoder()) {
                continue;
            }

            String codecName = null;
            for (String mimeType : info.getSupportedTypes()) {
                if (mimeType.equals(mime)) {
                    codecName = info.getName();
                    break;
                }
            }
            if (codecName == null) {
                continue;
            }else if(codecName.startsWith("OMX.google")) {
                continue;
            }

            for (String codecPrefix : supportedCodecPrefixes) {
                if (codecName.startsWith(codecPrefix)) {
                    codecFound1 = true;
                    break;
                }
            }
        }

        return codecFound1;
    }
// Returns true if a hardware decoder is available
public static boolean isMediaCodecEnable() {
    // Prefix lists per codec: VP8 takes qcom, Nvidia, Exynos and Intel, copied in that order into
    // 4 slots; VP9 only qcom and Exynos; H.264 qcom, Intel and Exynos. Any exception during the
    // probe is printed and falls through to return false.
    try {
        String[] qcomPrefix = {"OMX.qcom."};
        String[] nvidiaPrefix = {"OMX.Nvidia."};
        String[] exynosPrefix = {"OMX.Exynos."};
        String[] intelPrefix = {"OMX.Intel."};
        String[] vp8Prefix = new String[qcomPrefix.length + nvidiaPrefix.length + exynosPrefix.length + intelPrefix.length];
        System.arraycopy(qcomPrefix, 0, vp8Prefix, 0, qcomPrefix.length);
        System.arraycopy(nvidiaPrefix, 0, vp8Prefix, qcomPrefix.length, nvidiaPrefix.length);
        System.arraycopy(exynosPrefix, 0, vp8Prefix, qcomPrefix.length + nvidiaPrefix.length, exynosPrefix.length);
        System.arraycopy(intelPrefix, 0, vp8Prefix, qcomPrefix.length + nvidiaPrefix.length + exynosPrefix.length, intelPrefix.length);
        // Check if vp8 decoder is available.
        if(findDecoder("video/x-vnd.on2.vp8",vp8Prefix)) {
            return true;
        }
        // Check if vp9 decoder is available.
        String[] vp9Prefix = new String[qcomPrefix.length + exynosPrefix.length];
        System.arraycopy(qcomPrefix, 0, vp9Prefix, 0, qcomPrefix.length);
        System.arraycopy(exynosPrefix, 0, vp9Prefix, qcomPrefix.length, exynosPrefix.length);
        if(findDecoder("video/x-vnd.on2.vp9",vp9Prefix)) {
            return true;
        }

        // Check if H264 decoder is available.
        String[] h264Prefix = new String[qcomPrefix.length + intelPrefix.length + exynosPrefix.length];
        System.arraycopy(qcomPrefix, 0, h264Prefix, 0, qcomPrefix.length);
        System.arraycopy(intelPrefix, 0, h264Prefix, qcomPrefix.length, intelPrefix.length);
        System.arraycopy(exynosPrefix, 0, h264Prefix, qcomPrefix.length + intelPrefix.length, exynosPrefix.length);
        // A device whose only hardware decoder is a qcom H.264 one fails the VP8 and VP9 checks
        // and returns true here.
        if(findDecoder("video/avc",h264Prefix)) {
            return true;
        }
    } catch (Exception e) {
        e.printStackTrace();
    }
    return false;
}
}
