/*
 * A grid of PixelModel cells held as a list of rows, with row and col giving its size. The
 * constructors build an all-zero grid or copy the overlapping corner of another matrix. Getters
 * and setters ignore positions outside the grid, or return null for them. Sub-matrices and colour
 * filtering build new matrices that hold the very same cell objects as the source. Comparison uses
 * alpha only. toDiyJson serialises the grid through NetMatrix.
 */
package com.lorrizo.buddy.old.uiLayer.view.wardrobe.item;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 像素矩阵：最小的颜色点像素集合，依次按行和列排列的集合
 */
public class PixelMatrix implements Serializable {

    /**
     * Outer list is rows and each inner list is that row's cells, so a cell is
     * valueArray.get(row).get(col).
     */
    private ArrayList<ArrayList<PixelModel>> valueArray;

    public Integer version = 0;
    /**
     * Set by the constructors to the size actually built, with negative requests clamped to 0.
     */
    public Integer row = 0;
    public Integer col = 0;

    public PixelMatrix(Integer row, Integer col) {
        super();
        valueArray = new ArrayList<>();
        // Clamping means new PixelMatrix(-2, 3) has no rows while col still reads 3.
        this.col = col >= 0 ? col : 0;
        this.row = row >= 0 ? row : 0;
        for (int i = 0; i < this.row; i++) {
            ArrayList<PixelModel> rowArray = new ArrayList<PixelModel>();
            valueArray.add(rowArray);
            for (int j = 0; j < this.col; j++) {
                //所有数值默认为0
                PixelModel model = new PixelModel();
                // Each fresh cell records its own position, and all colour channels and alpha stay
                // 0.
                model.row = i;
                model.col = j;
                rowArray.add(model);
            }
        }
    }

    //重载构造函数 新的像素矩阵包含旧的像素矩阵
    public PixelMatrix(Integer row, Integer col, PixelMatrix another) {
        // Growing a 2x2 matrix into 3x4 copies the four old cells' values into new objects and
        // leaves the other eight cells at zero, including their row and col. Shrinking simply
        // drops the cells outside the new size.
        super();
        valueArray = new ArrayList<>();
        this.col = col >= 0 ? col : 0;
        this.row = row >= 0 ? row : 0;
        for (int i = 0; i < this.row; i++) {
            ArrayList<PixelModel> rowArray = new ArrayList<PixelModel>();
            valueArray.add(rowArray);
            for (int j = 0; j < this.col; j++) {
                //所有数值默认为0
                PixelModel model = new PixelModel();
                // The stored row and col of the source cell are copied, rather than being set from
                // i and j.
                if (i < another.row && j < another.col) {
                    PixelModel matrixModel = another.getValue(i, j);
                    model.row = matrixModel.row;
                    model.col = matrixModel.col;
                    model.red = matrixModel.red;
                    model.green = matrixModel.green;
                    model.blue = matrixModel.blue;
                    model.alpha = matrixModel.alpha;
                    model.isCompareIgnore = matrixModel.isCompareIgnore;
                }
                rowArray.add(model);
            }
        }
    }

    //设置某个像素点
    public void setValue(PixelModel value, Integer row, Integer col) {
        // Out-of-range writes are dropped silently instead of growing the grid.
        if (row < 0 || col < 0) {
            return;
        }
        if (row >= valueArray.size()) {
            return;
        }
        ArrayList<PixelModel> rowArray = valueArray.get(row);
        if (rowArray == null) {
            return;
        }
        if (col >= rowArray.size()) {
            return;
        }
        // The object is stored as-is, so later changes to it show up in this matrix. A null value
        // is stored too.
        rowArray.set(col, value);
    }

    /**
     * Marks one cell so compareWithModel accepts it whatever its alpha. Positions outside the grid
     * are ignored.
     */
    public void setCompareIgnore(boolean isIgnore, Integer row, Integer col) {
        if (row < 0 || col < 0) {
            return;
        }
        if (row >= valueArray.size()) {
            return;
        }
        ArrayList<PixelModel> rowArray = valueArray.get(row);
        if (rowArray == null) {
            return;
        }
        if (col >= rowArray.size()) {
            return;
        }
        PixelModel model = rowArray.get(col);
        model.isCompareIgnore = isIgnore;
    }

    //获取某个像素点
    public PixelModel getValue(Integer row, Integer col) {
        // Returns null for any position outside the grid.
        if (row < 0 || col < 0) {
            return null;
        }
        if (row >= valueArray.size()) {
            return null;
        }
        ArrayList<PixelModel> rowArray = valueArray.get(row);
        if (col >= rowArray.size()) {
            return null;
        }
        return rowArray.get(col);
    }

    //获取子矩阵
    public PixelMatrix subMatrixWithRow(Integer rowStart, Integer colStart, Integer rowLength, Integer colLength) {
        // The sub-matrix must fit. In a 4x4 matrix, rowStart 1 with rowLength 3 is allowed because
        // 1+3 does not exceed 4.
        if (this.row < rowStart + rowLength || this.col < colStart + colLength) {
            return null;
        }
        // Cells are copied by reference, so editing the sub-matrix edits the source. The fit check
        // only bounds start plus length. A start of -1 with length 2 passes, and getValue then
        // returns null, which is stored in the first row or column.
        PixelMatrix matrix = new PixelMatrix(rowLength, colLength);
        for (int i = 0; i < rowLength; ++i) {
            for (int j = 0; j < colLength; ++j) {
                PixelModel model = getValue(rowStart + i, colStart + j);
                matrix.setValue(model, i, j);
            }
        }
        return matrix;
    }

    /**
     * Matrices of different sizes never match. Otherwise each cell pair must pass
     * compareWithModel, which looks only at alpha unless a cell is marked ignore. For example, two
     * 1x1 matrices with alpha 255 and different red values compare equal.
     */
    public boolean compareWithMatrix(PixelMatrix matrix) {
        if (!this.row.equals(matrix.row) || !this.col.equals(matrix.col)) {
            return false;
        }
        for (int i = 0; i < matrix.row; ++i) {
            for (int j = 0; j < matrix.col; ++j) {
                PixelModel model = matrix.getValue(i, j);
                if (!model.compareWithModel(getValue(i, j))) {
                    return false;
                }
            }
        }
        return true;
    }

    //抠去颜色点
    public PixelMatrix filterMatrixByColor(ColorItem colorItem) {
        // Starts from a zeroed grid of the same size and places into it, by reference, only the
        // cells whose red, green, blue and alpha all equal the ColorItem's. It returns null when
        // no cell matches. For example, a 2x2 grid with one matching cell gives a 2x2 grid holding
        // that cell and three fresh zero cells.
        PixelMatrix matrix = new PixelMatrix(this.row, this.col);
        boolean isRemain = false;
        for (int i = 0; i < this.row; ++i) {
            for (int j = 0; j < this.col; ++j) {
                PixelModel model = getValue(i, j);
                // Cells that were set to null are skipped.
                if (model != null &&
                        model.red.intValue() == colorItem.getRed() && model.green.intValue() == colorItem.getGreen() &&
                        model.blue.intValue() == colorItem.getBlue() && model.alpha.intValue() == colorItem.getAlpha()) {
                    matrix.setValue(model, i, j);
                    isRemain = true;
                }
            }
        }
        return isRemain ? matrix : null;
    }
    public String  toDiyJson(){
        // Any exception during conversion or serialisation is swallowed, and an empty string is
        // returned.
        try {
            NetMatrix pixelMatrix = NetMatrix.Companion.covertFromPixelMatrix(this);
            Gson gson = new Gson();
            return gson.toJson(pixelMatrix);
        } catch (Exception e) {
            return "";
        }
    }
}
