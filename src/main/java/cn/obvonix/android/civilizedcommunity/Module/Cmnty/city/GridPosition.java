/*
 * Holds a mutable row and column pair; both public fields are unchecked.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.city;

public class GridPosition {
    public int row;
    public int column;
    public GridPosition(int row, int column) {
        this.row=row;
        this.column=column;
    }

}
