/*
 * Shows a list of NewsModel items as cards in a RecyclerView, each with an image, title, content
 * and date, and opens NewsDetailsActivity with those four values when a card is tapped. The
 * constructor supplies the list and a Context. Images are fetched through the ImageLoader shared
 * by AppController. RecyclerView calls onCreateViewHolder to inflate a card, onBindViewHolder to
 * fill it for a position, and getItemCount to bound the positions it asks for.
 */
package com.lorbelix.news.arsla.gtv.Adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.lorbelix.news.arsla.gtv.Activities.NewsDetailsActivity;
import com.lorbelix.news.arsla.gtv.Models.NewsModel;
import com.lorbelix.news.arsla.gtv.R;
import com.lorbelix.news.arsla.gtv.SingletenClasses.AppController;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {
    private LayoutInflater inflater;
    List<NewsModel> newsModelList = new ArrayList<>();
    /**
     * Taken from the AppController singleton when the adapter is built, so every NetworkImageView
     * in this list loads through one shared loader.
     */
    ImageLoader imageLoader = AppController.getInstance().getImageLoader();
    Context context;
    NewsModel breakNews;

    public NewsAdapter(List<NewsModel> newsDataModelList, Context context) {
        // Keeps the caller's own list in place of the empty default, so later changes the caller
        // makes to it appear once the adapter is notified; a null list makes getItemCount throw.
        this.newsModelList = newsDataModelList;
        this.context = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_model, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NewsModel newsDataModel = newsModelList.get(position);
        holder.img.setImageUrl(newsDataModel.getBreaking_img_full_url(), imageLoader);
        // Title and content are parsed as HTML so tags and entities render as styled text instead
        // of raw markup; the date is set as plain text.
        holder.title.setText(Html.fromHtml(newsDataModel.getTitle()));
        holder.discription.setText(Html.fromHtml(newsDataModel.getContent()));
        holder.date.setText(newsDataModel.getDate());
        // Copied into final locals because the anonymous listener can only capture effectively
        // final variables; the detail screen gets the raw strings, not the parsed HTML.
        final String title = newsDataModel.getTitle();
        final String content = newsDataModel.getContent();
        final String imgUrl = newsDataModel.getBreaking_img_full_url();
        final String date = newsDataModel.getDate();


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the stored Context
                // is not an Activity, such as the application context.
                Intent i = new Intent(context, NewsDetailsActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // These extra keys must match the names NewsDetailsActivity reads, or it will find
                // no value for them.
                i.putExtra("Title", title);
                i.putExtra("Image", imgUrl);
                i.putExtra("Content", content);
                i.putExtra("Date", date);
                context.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return newsModelList.size();
    }

    /**
     * Looks up a card's four child views by id once, so rebinding a recycled card does not search
     * the view tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        NetworkImageView img;
        TextView discription;
        TextView date;

        ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.news_card_img);
            title = itemView.findViewById(R.id.news_title);
            discription = itemView.findViewById(R.id.news_discrip);
            date = itemView.findViewById(R.id.news_date);

        }
    }
}
