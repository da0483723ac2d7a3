package com.nordenor.chat.module.api;

import android.text.TextUtils;

import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.download.DownloadManager;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import io.reactivex.functions.Function;

/**
 * Compares the material categories of a new main info with the cached ones: each listed material whose
 * file is not cached yet is downloaded, and the cached file of a material that the new list dropped is
 * deleted. Gives the number of downloads started.
 */
public final class MaterialCategoryMapper implements Function<Object, Integer> {
    private final DownloadManager downloader;
    private final VCProto.MaterialCategory[] categories;
    private final VCProto.MaterialCategory[] previous;

    public MaterialCategoryMapper(DownloadManager downloader, VCProto.MaterialCategory[] categories,
                                  VCProto.MaterialCategory[] previous) {
        this.downloader = downloader;
        this.categories = categories;
        this.previous = previous;
    }

    @Override
    public Integer apply(Object ignored) {
        Set<String> current = urls(categories);
        for (String url : urls(previous)) {
            String path = downloader.localPathOf(url);
            if (!current.contains(url) && path != null) new File(path).delete();
        }
        int started = 0;
        for (String url : current) {
            if (!downloader.isCachedUrl(url)) {
                downloader.download(url);
                started++;
            }
        }
        return started;
    }

    private static Set<String> urls(VCProto.MaterialCategory[] list) {
        Set<String> urls = new HashSet<>();
        if (list == null) return urls;
        for (VCProto.MaterialCategory category : list) {
            if (category == null || category.materials == null) continue;
            for (VCProto.Material material : category.materials) {
                if (material != null && !TextUtils.isEmpty(material.downloadUrl)) urls.add(material.downloadUrl);
            }
        }
        return urls;
    }
}
