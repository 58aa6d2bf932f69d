/*
 * Loads the image at a URL into an ImageView with center crop, using Glide tied to the given
 * activity.
 */
package com.example.huilv.bao;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageUtils {
		public static void showImage(Activity activity, String url, ImageView imageView){
		try{
			Glide.with(activity).load(url).centerCrop().into(imageView);

		}catch (Exception e){
		}

	}
}
