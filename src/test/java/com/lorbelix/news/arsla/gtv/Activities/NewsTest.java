/*
 * Robolectric tests of the category list, the post screen and the see-more list, run against the
 * local site server with the test data file. Each screen is reached the way a user would reach it:
 * the intent started by the tapped view is captured and used to open the next activity. That way
 * the tests check the extras passed between screens as well as what each screen shows.
 */
package com.lorbelix.news.arsla.gtv.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.lorbelix.news.arsla.gtv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NewsTest extends SiteTest {

    /** Opens a category from the start screen's tile, as a user would, and gives its list. */
    private static RecyclerView openCategory(int tile) {
        // Tapping only records the started intent, so the activity is built from it explicitly.
        Intent intent = tap(open(MainActivity.class, null).findViewById(tile));
        return open(NewsActivity.class, intent).findViewById(R.id.news_recycler);
    }

    /** The picture that a NetworkImageView was given; Volley keeps it in a private field. */
    private static String imageUrl(View view) {
        // NetworkImageView has no getter for its URL, so the check reads the field by reflection
        // and depends on that field keeping its name.
        return ReflectionHelpers.getField(view, "mUrl");
    }

    @Test
    public void categoryListsItsPostsWithPictures() throws Exception {
        RecyclerView list = openCategory(R.id.worldnews);
        // Waits until the RecyclerView has laid out both posts that the data gives the world
        // category.
        waitFor(() -> list.getChildCount() == 2);
        View first = list.getChildAt(0);
        assertEquals("World one", text(first, R.id.news_title));
        assertEquals("Rivers & rain", text(first, R.id.news_discrip));
        assertEquals("d2", text(first, R.id.news_date));
        assertEquals("World two", text(list.getChildAt(1), R.id.news_title));
        ImageView picture = first.findViewById(R.id.news_card_img);
        // The picture downloads from the local server after the rows appear, so the test waits for
        // it separately.
        waitFor(() -> picture.getDrawable() != null);
        assertNotNull(picture.getDrawable());
    }

    @Test
    public void emptyCategoryGivesEmptyList() throws Exception {
        RecyclerView list = openCategory(R.id.entertainmnetnews);
        // An empty list gives nothing to wait for, so the test allows a fixed second for the reply
        // and then checks the adapter's count rather than laid-out children.
        waitASecond();
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void cardTapShowsThePost() throws Exception {
        RecyclerView list = openCategory(R.id.worldnews);
        waitFor(() -> list.getChildCount() == 2);
        // The second card must carry its own post's extras; d3 and full3 show that the date and
        // full-size picture, not the thumbnail, are passed on.
        View details = open(NewsDetailsActivity.class, tap(list.getChildAt(1))).getWindow().getDecorView();
        assertEquals("World two", text(details, R.id.details_title));
        assertEquals("Second", text(details, R.id.details_content));
        assertEquals("d3", text(details, R.id.details_date));
        assertEquals("http://p/full3.png", imageUrl(details.findViewById(R.id.details_img)));
    }

    @Test
    public void seeMoreListsHeadlinesAndOpensOne() throws Exception {
        // Extras are set directly here because only the see-more list under the post is being
        // tested.
        Intent post = new Intent(RuntimeEnvironment.getApplication(), NewsDetailsActivity.class)
                .putExtra("Title", "t").putExtra("Image", "i").putExtra("Content", "c").putExtra("Date", "d");
        RecyclerView list = open(NewsDetailsActivity.class, post).findViewById(R.id.seemore_list);
        waitFor(() -> list.getChildCount() == 2);
        View last = list.getChildAt(1);
        assertEquals("Last headline", text(last, R.id.seemore_title));
        // The row shows the post's thumbnail; the item opened from it below shows the full-size
        // picture of the same post.
        assertEquals("http://p/thumb4.png", imageUrl(last.findViewById(R.id.seemore_pic)));
        View seeMore = open(SeeMoreActivity.class, tap(last)).getWindow().getDecorView();
        assertEquals("Last headline", text(seeMore, R.id.details_title));
        assertEquals("Markets rise", text(seeMore, R.id.details_content));
        assertEquals("http://p/full4.png", imageUrl(seeMore.findViewById(R.id.details_img)));
    }
}
