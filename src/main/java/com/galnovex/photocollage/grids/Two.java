/*
 * Gives the shared collage editor its six two-photo layouts, split into halves, thirds or
 * two-thirds.
 */
package com.galnovex.photocollage.grids;

/**
 * Editor for the two-photo layouts, picker positions 1-6.
 */
public class Two extends CollageGrid {

	public Two() {
		// Position 1 maps to index 0, the side-by-side halves.
		super(1, new int[][][] {
				{ { 0, 0, 6, 12 }, { 6, 0, 12, 12 } },
				{ { 0, 0, 12, 6 }, { 0, 6, 12, 12 } },
				{ { 0, 0, 4, 12 }, { 4, 0, 12, 12 } },
				{ { 0, 0, 8, 12 }, { 8, 0, 12, 12 } },
				{ { 0, 0, 12, 4 }, { 0, 4, 12, 12 } },
				{ { 0, 0, 12, 8 }, { 0, 8, 12, 12 } } });
	}
}
