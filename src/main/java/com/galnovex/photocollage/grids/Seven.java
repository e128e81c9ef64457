/*
 * Gives the shared collage editor its three seven-photo layouts, each cell in twelfths of the
 * frame.
 */
package com.galnovex.photocollage.grids;

/**
 * Editor for the seven-photo layouts, picker positions 14-16.
 */
public class Seven extends CollageGrid {

	public Seven() {
		// Position 16 gives index 16 - 14 = 2: a half-width left cell beside six small cells.
		super(14, new int[][][] {
				{ { 0, 0, 4, 6 }, { 4, 0, 8, 6 }, { 8, 0, 12, 6 }, { 0, 6, 3, 12 },
						{ 3, 6, 6, 12 }, { 6, 6, 9, 12 }, { 9, 6, 12, 12 } },
				{ { 0, 0, 4, 4 }, { 4, 0, 8, 4 }, { 8, 0, 12, 4 }, { 0, 4, 12, 8 },
						{ 0, 8, 4, 12 }, { 4, 8, 8, 12 }, { 8, 8, 12, 12 } },
				{ { 0, 0, 6, 12 }, { 6, 0, 9, 4 }, { 9, 0, 12, 4 }, { 6, 4, 9, 8 },
						{ 9, 4, 12, 8 }, { 6, 8, 9, 12 }, { 9, 8, 12, 12 } } });
	}
}
