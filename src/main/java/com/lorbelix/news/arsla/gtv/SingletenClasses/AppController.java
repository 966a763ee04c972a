/*
 * Application subclass that stores itself in a static field at start-up, so any screen can reach
 * the shared Volley RequestQueue and ImageLoader through getInstance. Both are created lazily
 * under the object's lock, and the loader is built on the queue, so requests and image downloads
 * share one queue. addToRequestQueue tags each request before adding it. getInstance gives null
 * until onCreate has run.
 */
package com.lorbelix.news.arsla.gtv.SingletenClasses;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/**
 * The application: holds the one Volley request queue and the image loader that every screen
 * shares.
 */
public class AppController extends Application {

    private static AppController mInstance;
    private RequestQueue mRequestQueue;
    private ImageLoader mImageLoader;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    /**
     * Created on first use; requests may be queued from a background thread.
     */
    private synchronized RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    public synchronized ImageLoader getImageLoader() {
        if (mImageLoader == null) {
            mImageLoader = new ImageLoader(getRequestQueue(), new ImageLoader.ImageCache() {
                // Holds at most 20 bitmaps, since sizeOf isn't overridden and each entry counts as
                // one; the least recently used bitmap is dropped first.
                private final LruCache<String, Bitmap> cache = new LruCache<>(20);

                @Override
                public Bitmap getBitmap(String url) {
                    return cache.get(url);
                }

                @Override
                public void putBitmap(String url, Bitmap bitmap) {
                    cache.put(url, bitmap);
                }
            });
        }
        return mImageLoader;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // The tag lets the queue find or cancel requests as a group.
        req.setTag(tag);
        getRequestQueue().add(req);
    }
}
