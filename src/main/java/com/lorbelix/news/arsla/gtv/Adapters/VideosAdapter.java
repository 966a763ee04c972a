/*
 * Shows VideosModel items in a RecyclerView as a thumbnail with a title, and opens
 * VideoViewActivity with the video's URL when the thumbnail is tapped. The constructor supplies
 * the list and Context. Thumbnails are fetched through the ImageLoader shared by AppController.
 * RecyclerView drives onCreateViewHolder, onBindViewHolder and getItemCount, and the list's size
 * bounds the positions it binds.
 */
package com.lorbelix.news.arsla.gtv.Adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.lorbelix.news.arsla.gtv.Activities.VideoViewActivity;
import com.lorbelix.news.arsla.gtv.Models.VideosModel;
import com.lorbelix.news.arsla.gtv.R;
import com.lorbelix.news.arsla.gtv.SingletenClasses.AppController;

import java.util.ArrayList;
import java.util.List;

public class VideosAdapter extends RecyclerView.Adapter <VideosAdapter.ViewHolder> {

    List<VideosModel> videosModelList = new ArrayList<>();
    ImageLoader imageLoader = AppController.getInstance().getImageLoader();
    Context context;

    public VideosAdapter(List<VideosModel> videosModelList, Context context) {
        this.videosModelList = videosModelList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the card's root gets no layout params from the RecyclerView
        // at inflation time.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_card_view, null);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final VideosModel videosModel = videosModelList.get(position);
        holder.videoName.setText(videosModel.getVideoTitle());
        holder.imageView.setImageUrl(videosModel.getVideoImage(),imageLoader);

        // Only the thumbnail gets a click listener; tapping the title text or the rest of the card
        // starts nothing.
        final String videoUrl = videosModel.getVideoUrl();
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, VideoViewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The detail screen receives only the URL under the key "VideoUrl", which must
                // match the name VideoViewActivity reads.
                i.putExtra("VideoUrl", videoUrl);
                context.startActivity(i);
            }
        });

    }

    @Override
    public int getItemCount() {
        return videosModelList.size();
    }

    /**
     * Holds the thumbnail and title views found once by id when the card is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        NetworkImageView imageView;
        TextView videoName;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.video_img);
            videoName = itemView.findViewById(R.id.video_name);
        }
    }
}
