/*
 * Builds an image request whose model can be loaded either as an InputStream or as a
 * ParcelFileDescriptor. buildProvider wraps the two loaders in one ImageVideoModelLoader. It pairs
 * that loader with Glide's data provider for ImageVideoWrapper to GifBitmapWrapper and a
 * transcoder to GlideDrawable. The result becomes the load provider of the parent builder.
 */
package com.bumptech.glide;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.model.ImageVideoModelLoader;
import com.bumptech.glide.load.model.ImageVideoWrapper;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapper;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestTracker;
import com.bumptech.glide.provider.DataLoadProvider;
import com.bumptech.glide.provider.FixedLoadProvider;

import java.io.InputStream;

/**
 * A class for combining two ModelLoaders that load both InputStreams and
 * ParcelFileDescriptors to produce either an Image or GIF by default
 * @param <ModelType> The type of model that will be passed to the ModelLoaders to be interpreted.
 */
public class StreamAndFileRequestBuilder<ModelType> extends ImageRequestBuilder<ModelType> {
    private final ModelLoader<ModelType, InputStream> streamModelLoader;
    private final ModelLoader<ModelType, ParcelFileDescriptor> fileDescriptorModelLoader;
    private final RequestManager.OptionsApplier loadProvider;

    /**
     * Returns null when both loaders are null, without building a transcoder or data provider. A
     * single null loader still goes on into ImageVideoModelLoader. A null transcoder is replaced
     * by the one Glide builds for the resource and transcoded classes.
     */
    private static <A, Z, R> FixedLoadProvider<A, ImageVideoWrapper, Z, R> buildProvider(Glide glide,
            ModelLoader<A, InputStream> streamModelLoader,
            ModelLoader<A, ParcelFileDescriptor> fileDescriptorModelLoader,
            Class<Z> resourcedClass,
            Class<R> transcodedClass,
            ResourceTranscoder<Z, R> transcoder) {
        if (streamModelLoader == null && fileDescriptorModelLoader == null) {
            return null;
        }
        if (transcoder == null) {
            transcoder = glide.buildTranscoder(resourcedClass, transcodedClass);
        }
        DataLoadProvider<ImageVideoWrapper, Z> loadProvider =
                glide.buildDataProvider(ImageVideoWrapper.class, resourcedClass);
        ImageVideoModelLoader<A> modelLoader =
                new ImageVideoModelLoader<A>(streamModelLoader, fileDescriptorModelLoader);
        return new FixedLoadProvider<A, ImageVideoWrapper, Z, R>(modelLoader, transcoder, loadProvider);
    }

    StreamAndFileRequestBuilder(Class<ModelType> modelClass, ModelLoader<ModelType, InputStream> streamLoader,
                                ModelLoader<ModelType, ParcelFileDescriptor> fileDescriptorLoader, Context context,
                                Glide glide, RequestTracker requestTracker, Lifecycle lifecycle,
                                RequestManager.OptionsApplier loadProvider) {
        // The transcoder argument is null, so the GifBitmapWrapper to GlideDrawable transcoder
        // always comes from Glide.
        super(context, modelClass,
                buildProvider(glide, streamLoader, fileDescriptorLoader, GifBitmapWrapper.class,
                        GlideDrawable.class, null), glide, requestTracker, lifecycle);
        // The two loaders and the options applier are kept on this builder exactly as they were
        // passed in.
        this.streamModelLoader = streamLoader;
        this.fileDescriptorModelLoader = fileDescriptorLoader;
        this.loadProvider = loadProvider;
    }
}
