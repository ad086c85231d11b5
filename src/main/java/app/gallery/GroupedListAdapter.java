/*
 * Feeds an expandable list whose headers come from the groups list and whose rows come from the
 * children map, using each group object as the key. Child lookups and counts all fetch the group
 * first and then its List from the map, so every group needs a List entry there. Header and row
 * views are inflated only when the list has none to recycle, and ids are plain positions while
 * hasStableIds reports false.
 */
package app.gallery;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

public class GroupedListAdapter extends BaseExpandableListAdapter {

	private Context context;
	private List groups;
	/**
	 * Maps each group object to a List of child strings; with raw types the casts in getChild and
	 * getChildrenCount are unchecked.
	 */
	private HashMap children;

	public GroupedListAdapter(Context context, List groups, HashMap children) {
		this.context = context;
		this.groups = groups;
		this.children = children;
    }

    @Override
	public Object getChild(int groupPosition, int childPosition) {
		// Example: groupPosition 1 selects the second group as the key, and childPosition 0 then
		// picks the first entry of its List.
		return ((List) children.get(groups.get(groupPosition))).get(childPosition);
    }

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
    }

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		// Children must be Strings, or this cast throws ClassCastException.
		String childText = (String) getChild(groupPosition, childPosition);
        // When the list hands back an old row, it is rewritten in place instead of inflating a new
        // one.
        if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(LayoutIds.childRow, null);
        }
        TextView item = (TextView) convertView.findViewById(ViewIds.childText);
        // Text size is set on every bind so that recycled rows always show 16sp.
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        item.setText(childText);
        return convertView;
    }

    @Override
	public int getChildrenCount(int groupPosition) {
		return ((List) children.get(groups.get(groupPosition))).size();
    }

    @Override
	public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

	@Override
    public int getGroupCount() {
        return groups.size();
    }

	@Override
	public long getGroupId(int groupPosition) {
        return groupPosition;
    }

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		String headerTitle = (String) getGroup(groupPosition);
        if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(LayoutIds.groupRow, null);
        }
        TextView item = (TextView) convertView.findViewById(ViewIds.groupText);
        // A null typeface with BOLD makes the default font bold, and headers use 18sp against 16sp
        // for children.
        item.setTypeface(null, Typeface.BOLD);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        item.setText(headerTitle);
        return convertView;
    }

    @Override
	public boolean hasStableIds() {
        return false;
    }

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets every child row be selected and clicked.
        return true;
    }

}
