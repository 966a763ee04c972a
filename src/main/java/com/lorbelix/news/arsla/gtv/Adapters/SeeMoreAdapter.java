/*
 * Lists SeeMoreModel items in a RecyclerView as a small image with a title, and opens
 * SeeMoreActivity with the full image URL, title and content when an item is tapped. The caller's
 * Context and list are stored as given. The list's size bounds the positions that RecyclerView
 * binds. Each row's image is fetched through the ImageLoader shared by AppController.
 * onCreateViewHolder inflates a row, onBindViewHolder fills it and sets its click listener, and
 * getItemCount bounds the positions.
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
import com.lorbelix.news.arsla.gtv.Activities.SeeMoreActivity;
import com.lorbelix.news.arsla.gtv.Models.SeeMoreModel;
import com.lorbelix.news.arsla.gtv.R;
import com.lorbelix.news.arsla.gtv.SingletenClasses.AppController;

import java.util.List;

public class SeeMoreAdapter extends RecyclerView.Adapter<SeeMoreAdapter.MyViewHolder> {

    private Context mContext;
    private List<SeeMoreModel> seeMoreModelList;

    /**
     * The same app-wide loader from AppController, fetched once per adapter instance.
     */
    ImageLoader imageLoader = AppController.getInstance().getImageLoader();


    public SeeMoreAdapter(Context mContext, List<SeeMoreModel> seeMoreModelList) {
        this.mContext = mContext;
        this.seeMoreModelList = seeMoreModelList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView while leaving the RecyclerView to attach it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.seemore_model, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        final SeeMoreModel seeMoreModel = seeMoreModelList.get(i);
        final String title = seeMoreModel.getSeeMore_tile();
        final String content = seeMoreModel.getSeeMore_content();
        // Two image URLs are kept apart: the row shows the one from getSeeMore_imgURL, while the
        // full image URL is only handed on to SeeMoreActivity.
        final String img_full = seeMoreModel.getSeeMore_ImgFull();
        holder.imgURLSeeMore.setImageUrl(seeMoreModel.getSeeMore_imgURL(), imageLoader);
        holder.seeMoreTitle.setText(seeMoreModel.getSeeMore_tile());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new-task flag lets mContext start the activity even if it is not an
                // Activity; the keys "IMG", "TITLE" and "CONTENT" must match what SeeMoreActivity
                // reads.
                Intent i = new Intent(mContext,SeeMoreActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("IMG",img_full);
                i.putExtra("TITLE",title);
                i.putExtra("CONTENT",content);
                mContext.startActivity(i);
            }
        });


    }

    @Override
    public int getItemCount() {
        return seeMoreModelList.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView seeMoreTitle;
        NetworkImageView imgURLSeeMore;

        MyViewHolder(View view) {
            super(view);
            imgURLSeeMore = view.findViewById(R.id.seemore_pic);
            seeMoreTitle = view.findViewById(R.id.seemore_title);
        }
    }
}
