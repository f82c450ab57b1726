/*
 * Supplies a grid with one TextView cell per label, with the matching image drawn above the text.
 * getCount follows the label list, so the image id list needs at least as many entries, or getView
 * throws for the extra positions.
 */
package com.solbenix.gpsroutefinder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Cells of the grid: cell i shows image i with label i under it.
 */
public class ImageAdapter extends BaseAdapter {
	private final Context mContext;
	private final ArrayList<String> mLabels;
	private final ArrayList<Integer> mImageIds;

	public ImageAdapter(Context context, ArrayList<String> labels, ArrayList<Integer> imageIds) {
		mContext = context;
		mLabels = labels;
		mImageIds = imageIds;
	}

	@Override
	public int getCount() {
		return mLabels.size();
	}

	@Override
	public Object getItem(int position) {
		return mLabels.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell is cast back, so convertView must be a TextView made here; each property
		// is set again below, since a reused cell still shows its old position.
		TextView cell = convertView == null ? new TextView(mContext) : (TextView) convertView;
		cell.setGravity(Gravity.CENTER);
		cell.setText(mLabels.get(position));
		// The id fills the top drawable slot, which places the image above the label.
		cell.setCompoundDrawablesWithIntrinsicBounds(0, mImageIds.get(position), 0, 0);
		return cell;
	}
}
