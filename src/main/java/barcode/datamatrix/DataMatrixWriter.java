/*
 * Encodes a string as a Data Matrix ECC 200 symbol and draws it into a BitMatrix of the requested
 * size. encode validates its input and picks a shape hint. HighLevelEncoder then turns the text
 * into codewords, SymbolInfo.lookup chooses a symbol size for that count, error correction is
 * appended, and DefaultPlacement lays out the data bits. buildMatrix adds the edge modules around
 * each data region, and scaleMatrix enlarges the result by a whole-number factor and centres it.
 */
package barcode.datamatrix;

import common.BitMatrix;

import encoder.DefaultPlacement;
import encoder.ErrorCorrection;
import encoder.HighLevelEncoder;
import encoder.SymbolInfo;
import encoder.SymbolShapeHint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;

import java.util.Map;

import matrix.ByteMatrix;

public final class DataMatrixWriter implements Writer {
    /**
     * Scales by the largest whole factor that fits both axes and centres the symbol with integer
     * padding. For a 12x12 symbol and a 50x40 request, multiple is min(4, 3) = 3, the symbol
     * covers 36x36, leftPadding is 7 and topPadding is 2, and the leftover pixels stay clear. A
     * 10x10 request gives a 12x12 output at factor 1.
     */
    private static BitMatrix scaleMatrix(ByteMatrix input, int width, int height) {
        int inputWidth = input.getWidth();
        int inputHeight = input.getHeight();
        int outputWidth = Math.max(width, inputWidth);
        int outputHeight = Math.max(height, inputHeight);
        int multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
        int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
        int topPadding = (outputHeight - (inputHeight * multiple)) / 2;
        BitMatrix output;
        // Requested size too small: render the symbol unscaled without padding
        if (height >= inputHeight && width >= inputWidth) {
            output = new BitMatrix(width, height);
        } else {
            output = new BitMatrix(inputWidth, inputHeight);
            leftPadding = 0;
            topPadding = 0;
        }
        output.clear();
        int inputY = 0;
        int outputY = topPadding;
        while (inputY < inputHeight) {
            int inputX = 0;
            for (int outputX = leftPadding; inputX < inputWidth; outputX += multiple) {
                if (input.get(inputX, inputY) == 1) {
                    // Each dark module becomes a multiple-by-multiple square.
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
                inputX++;
            }
            inputY++;
            outputY += multiple;
        }
        return output;
    }

    /**
     * Puts a solid module before and an alternating module after each region column, and an
     * alternating row above and a solid row below each region row. A region of matrixWidth by
     * matrixHeight data modules therefore takes two more modules in each direction. With
     * matrixWidth 8, data columns 0 to 7 land in matrix columns 1 to 8, column 0 is solid, column
     * 9 alternates, and data column 8 starts at column 10.
     */
    private static BitMatrix buildMatrix(DefaultPlacement placement, SymbolInfo symbolInfo, int width, int height) {
        int dataWidth = symbolInfo.getSymbolDataWidth();
        int dataHeight = symbolInfo.getSymbolDataHeight();
        ByteMatrix matrix = new ByteMatrix(symbolInfo.getSymbolWidth(), symbolInfo.getSymbolHeight());
        int matrixY = 0;
        for (int y = 0; y < dataHeight; y++) {
            // Top edge of each region: alternating modules
            if (y % symbolInfo.matrixHeight == 0) {
                int topX = 0;
                for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
                    matrix.set(topX, matrixY, x % 2 == 0);
                    topX++;
                }
                matrixY++;
            }
            int matrixX = 0;
            for (int x = 0; x < dataWidth; x++) {
                if (x % symbolInfo.matrixWidth == 0) {
                    matrix.set(matrixX, matrixY, true);
                    matrixX++;
                }
                matrix.set(matrixX, matrixY, placement.getBit(x, y));
                int nextX = matrixX + 1;
                if (x % symbolInfo.matrixWidth == symbolInfo.matrixWidth - 1) {
                    matrix.set(nextX, matrixY, y % 2 == 0);
                    // Steps past the alternating edge column just written, so the next region's
                    // solid column lands right after it.
                    nextX = matrixX + 2;
                }
                matrixX = nextX;
            }
            // Bottom edge of each region: solid line
            if (y % symbolInfo.matrixHeight == symbolInfo.matrixHeight - 1) {
                int bottomX = 0;
                for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
                    matrix.set(bottomX, matrixY + 1, true);
                    bottomX++;
                }
                // Advances past both this data row and the solid row written below it.
                matrixY += 2;
            } else {
                matrixY++;
            }
        }
        return scaleMatrix(matrix, width, height);
    }

    @Override // com.google.zxing.Writer
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map map) {
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }
        if (format != BarcodeFormat.DATA_MATRIX) {
            throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got ".concat(String.valueOf(format)));
        }
        // Zero is allowed and yields the unscaled symbol, because scaleMatrix falls back to the
        // symbol's own size.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions can't be negative: " + width + "x" + height);
        }
        // FORCE_NONE stays in effect when no hint map is given or the map has no shape entry.
        SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
        if (map != null) {
            SymbolShapeHint requestedShape = (SymbolShapeHint) map.get(EncodeHintType.DATA_MATRIX_SHAPE);
            if (requestedShape != null) {
                shape = requestedShape;
            }
            // Min/max size hints are read but not applied
            android.support.v4.media.session.b_2.a(map.get(EncodeHintType.MIN_SIZE));
            android.support.v4.media.session.b_2.a(map.get(EncodeHintType.MAX_SIZE));
        }
        String encoded = HighLevelEncoder.encodeHighLevel(contents, shape, null, null);
        SymbolInfo symbolInfo = SymbolInfo.lookup(encoded.length(), shape, null, null, true);
        String codewords = ErrorCorrection.encodeECC200(encoded, symbolInfo);
        DefaultPlacement placement = new DefaultPlacement(codewords, symbolInfo.getSymbolDataWidth(), symbolInfo.getSymbolDataHeight());
        placement.place();
        return buildMatrix(placement, symbolInfo, width, height);
    }
}
