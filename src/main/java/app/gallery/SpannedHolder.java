/*
 * Wraps one Spanned value, given at construction and returned unchanged.
 */
package app.gallery;

import android.text.Spanned;

public class SpannedHolder {

	
	private Spanned spanned;

	
	public SpannedHolder(Spanned setSpanned) {
		this.spanned = setSpanned;
	}
	
	
	public Spanned getSpanned() {
		return spanned;
		
	}
}
