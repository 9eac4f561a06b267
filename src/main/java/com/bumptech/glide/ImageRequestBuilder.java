/*
 * Configures image loads that decode to GifBitmapWrapper and deliver GlideDrawable results. Each
 * setter delegates to GenericRequestBuilder and returns this, typed as ImageRequestBuilder, so
 * calls can be chained without casts. A cross-fade is installed in the constructor as the default
 * animation. centerCrop and fitCenter apply Glide's drawable transformations, and bitmapTransform
 * adapts Bitmap transformations to the wrapper type.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ImageVideoWrapper;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapper;
import com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapperTransformation;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestTracker;
import com.bumptech.glide.provider.LoadProvider;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.DrawableCrossFadeFactory;
import com.bumptech.glide.request.target.Target;

/**
 * Request builder for {@link GlideDrawable} resources that cross-fades by default.
 * @param <ModelType> The type of model representing the image (e.g. URI, URL, File, etc)
 */
public class ImageRequestBuilder<ModelType> extends GenericRequestBuilder<ModelType, ImageVideoWrapper, GifBitmapWrapper, GlideDrawable> {
    /**
     * The load provider fixes the model, data, resource and transcoded types. GlideDrawable.class
     * is passed as the transcoded class, matching the provider's last type parameter.
     */
    ImageRequestBuilder(Context context, Class<ModelType> modelClass,
                        LoadProvider<ModelType, ImageVideoWrapper, GifBitmapWrapper, GlideDrawable> loadProvider,
                        Glide glide, final RequestTracker requestTracker, Lifecycle lifecycle) {
        super(context, modelClass, loadProvider, GlideDrawable.class, glide, requestTracker, lifecycle);
        // Default to animating.
        crossFade();
    }

    @Override
    public ImageRequestBuilder<ModelType> decoder(ResourceDecoder<ImageVideoWrapper, GifBitmapWrapper> decoder) {
        super.decoder(decoder);
        return this;
    }

    public ImageRequestBuilder<ModelType> centerCrop() {
        // Wraps Glide's drawable center-crop transformation in a one-element array and passes it
        // to transform.
        return transform(new Transformation[]{glide.getDrawableCenterCrop()});
    }

    public ImageRequestBuilder<ModelType> fitCenter() {
        // Same as centerCrop, but with Glide's drawable fit-center transformation.
        return transform(new Transformation[]{glide.getDrawableFitCenter()});
    }

    /**
     * Wraps each bitmap transformation so that it runs on the decoded {@link GifBitmapWrapper}.
     */
    public ImageRequestBuilder<ModelType> bitmapTransform(Transformation<Bitmap>... bitmapTransformations) {
        // Creates one wrapper per input, in the same order and using Glide's bitmap pool. An empty
        // argument list passes an empty array on to transform.
        GifBitmapWrapperTransformation[] wrapped = new GifBitmapWrapperTransformation[bitmapTransformations.length];
        for (int i = 0; i < bitmapTransformations.length; i++) {
            wrapped[i] = new GifBitmapWrapperTransformation(glide.getBitmapPool(), bitmapTransformations[i]);
        }
        return transform(wrapped);
    }

    @Override
    public ImageRequestBuilder<ModelType> transform(Transformation<GifBitmapWrapper>... transformation) {
        super.transform(transformation);
        return this;
    }

    /**
     * Declared final because the constructor calls it; without final, a subclass override could
     * run before that subclass is set up.
     */
    public final ImageRequestBuilder<ModelType> crossFade() {
        super.animate(new DrawableCrossFadeFactory());
        return this;
    }

    @Override
    public ImageRequestBuilder<ModelType> listener(RequestListener<? super ModelType, GlideDrawable> requestListener) {
        super.listener(requestListener);
        return this;
    }

    @Override
    public ImageRequestBuilder<ModelType> diskCacheStrategy(DiskCacheStrategy strategy) {
        super.diskCacheStrategy(strategy);
        return this;
    }

    @Override
    public ImageRequestBuilder<ModelType> skipMemoryCache(boolean skip) {
        super.skipMemoryCache(skip);
        return this;
    }

    @Override
    public ImageRequestBuilder<ModelType> override(int width, int height) {
        super.override(width, height);
        return this;
    }

    @Override
    public ImageRequestBuilder<ModelType> sourceEncoder(Encoder<ImageVideoWrapper> sourceEncoder) {
        super.sourceEncoder(sourceEncoder);
        return this;
    }

    @Override
    public ImageRequestBuilder<ModelType> signature(Key signature) {
        super.signature(signature);
        return this;
    }

    @Override
    public ImageRequestBuilder<ModelType> load(ModelType model) {
        super.load(model);
        return this;
    }

    @Override
    public ImageRequestBuilder<ModelType> clone() {
        return (ImageRequestBuilder<ModelType>) super.clone();
    }

    @Override
    public Target<GlideDrawable> into(ImageView view) {
        return super.into(view);
    }

    @Override
    void applyFitCenter() {
        fitCenter();
    }

    @Override
    void applyCenterCrop() {
        centerCrop();
    }
}
