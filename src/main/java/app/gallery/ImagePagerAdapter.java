package app.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

/*
  This is static viewpager adapter class.
 */
public class ImagePagerAdapter extends PagerAdapter {

    // images added to drawables
    int[] imageIds = {
            DrawableIds.drawableG,
            DrawableIds.drawableH,
            DrawableIds.drawableI,
            DrawableIds.drawableJ
    };

    // title and description added to strings

    int[] titles = {
            StyleIds.styleF,
            StyleIds.styleH,
            StyleIds.styleG,
            StyleIds.styleE
    };

    int[] descriptions = {
            StyleIds.styleB,
            StyleIds.styleD,
            StyleIds.styleC,
            StyleIds.styleA
    };

    Context context;

    public ImagePagerAdapter(Context context) {
        this.context = context;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // Remove the page view from the ViewPager
        container.removeView((LinearLayout) object);

    }


    /**
     * titles, imageIds and descriptions are all read at the same position. imageIds and
     * descriptions therefore need at least as many entries as titles, or instantiateItem throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public int getCount() {
        // One page per title
        return titles.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Declare Variables

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is not attached here because addView below adds it. Attaching it here as well
        // would fail, since the view would already have a parent.
        View itemView = inflater.inflate(LayoutIds.layoutU, container,
                false);

        // Locate the ImageView in the page layout
        ImageView imgflag = (ImageView) itemView.findViewById(ViewIds.viewC0);

        TextView titleView =(TextView) itemView.findViewById(ViewIds.viewLcZ0);
        TextView descriptionView =(TextView) itemView.findViewById(ViewIds.viewLcY0);

        // Capture position and set to the ImageView
        imgflag.setImageResource(imageIds[position]);

        titleView.setText(titles[position]);
        descriptionView.setText(descriptions[position]);

        // Add the page view to the ViewPager
        container.addView(itemView);

        return itemView;
    }

    /**
     * The root of the page layout must be a LinearLayout. Otherwise both this cast and the one in
     * destroyItem throw ClassCastException.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((LinearLayout) object);
    }
}
