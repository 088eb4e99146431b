/*
 * Decodes, downsamples, recompresses, downloads and saves bitmaps. Most size-reducing paths first
 * read only the bounds with inJustDecodeBounds, pick an inSampleSize from them, then decode again;
 * compressImage then lowers JPEG quality in steps of 10 until the encoded bytes fit a KB limit and
 * decodes those bytes back into a new Bitmap. getSmallBitmap chains these two steps and
 * bitmapToString turns its result into Base64 text. The two gallery savers write a timestamp-named
 * JPEG into the public DCIM folder, register it with MediaStore and send a media-scan broadcast.
 * No state is shared between calls.
 */
package com.telrotro.common.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.telrotro.base.utils.ToastUtil;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class ImageUtils {
    /**
     * Decodes from the first non-null source among filePath, data and uri. When inSampleSize > 0
     * that value is used as given, e.g. 4 decodes about a quarter of each side, and BitmapFactory
     * rounds other values down to a power of two; when it is 0 or less opts stays null and the
     * image is decoded at full size. Null comes back when no source is given or decoding fails.
     */
    public static Bitmap compressBitmap(String filePath, byte[] data, Context context, Uri uri, int inSampleSize, boolean sortWidthAndHeight) {
        BitmapFactory.Options opts = null;
        if (inSampleSize > 0) {
            BitmapFactory.Options tempOptions = new BitmapFactory.Options();
            tempOptions.inJustDecodeBounds = false;
            decodeBitmap(filePath, data, context, uri, tempOptions);
            int x = tempOptions.outWidth;
            if (!sortWidthAndHeight) {
                int y = tempOptions.outHeight;
                x = Math.max(x, y);
            }
            opts = new BitmapFactory.Options();
            opts.inSampleSize = inSampleSize;
        }
        Bitmap bitmap = null;
        try {
            bitmap = decodeBitmap(filePath, data, context, uri, opts);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Priority is filePath, then data, then uri; only the first non-null one is read, so any later
     * source is ignored. The uri branch needs a non-null context. With opts null BitmapFactory
     * uses its defaults, and an exception while opening or decoding the uri stream is printed,
     * leaving null.
     */
    private static Bitmap decodeBitmap(String filePath, byte[] data, Context context, Uri uri, BitmapFactory.Options opts) {
        Bitmap bitmap = null;
        if (filePath != null) {
            bitmap = BitmapFactory.decodeFile(filePath, opts);
        } else if (data != null) {
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, opts);
        } else if (uri != null) {
            ContentResolver cr = context.getContentResolver();
            InputStream inputStream = null;
            try {
                inputStream = cr.openInputStream(uri);
                bitmap = BitmapFactory.decodeStream(inputStream, null, opts);
                inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * Downsamples towards 480x800, limits the size to about 500 KB, then re-encodes at JPEG
     * quality 40. Base64.DEFAULT inserts line breaks into the output. A missing or undecodable
     * file gives null.
     */
    public static String bitmapToString(String filePath) {
        Bitmap bm = getSmallBitmap(filePath, 480, 800);
        if (bm == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Base64 grows the byte count by about 4/3, e.g. 300 KB of JPEG becomes about 400 KB of
        // text plus the line breaks.
        bm.compress(Bitmap.CompressFormat.JPEG, 40, baos);
        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
    }

    /**
     * Returns 1 when the image already fits within both requested sides. Otherwise each side ratio
     * is rounded to the nearest integer and the smaller one wins: a 3000x4000 image with 480x800
     * gives widthRatio round(6.25) = 6 and heightRatio 5, so 5, which BitmapFactory rounds down to
     * 4 and decodes at 750x1000. options must already hold outWidth and outHeight from a
     * bounds-only decode.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
        // 原始图片的高宽
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            // 计算出实际宽高和目标宽高的比率
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            // 选择宽和高中最小的比率作为inSampleSize的值，这样可以保证最终图片的宽和高
            // 一定都会大于等于目标的宽和高。
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    public static Bitmap getSmallBitmap(String filePath, int reqWidth,
                                        int reqHeight) {
        // 第一次解析将inJustDecodeBounds设置为true，来获取图片大小
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only pass: no pixel memory is allocated, only outWidth and outHeight are filled
        // in.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // 调用上面定义的方法计算inSampleSize值
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // 使用获取到的inSampleSize值再次解析图片
        options.inJustDecodeBounds = false;
        // A missing or undecodable file gives null here, and the next lines then pass null on to
        // the caller.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        // 对图片再次压缩
        Bitmap compressed = bitmap == null ? null : compressImage(bitmap, 500);
        if (bitmap != null) {
            // The sampled bitmap is recycled once compressImage has decoded its own copy from JPEG
            // bytes, so only the smaller result stays in memory.
            bitmap.recycle();
        }
        return compressed;
    }

    /**
     * Deletes the file only if it exists; the boolean returned by delete is ignored, so the caller
     * gets no result either way.
     */
    public static void deleteTempFile(String filepath) {
        File file = new File(filepath);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Blocking HTTP download that has to run off the main thread, where Android throws
     * NetworkOnMainThreadException. The cast to HttpURLConnection limits it to http and https
     * URLs; any other scheme throws ClassCastException, which the catch turns into null like every
     * other failure.
     */
    public static Bitmap getBitmap(String urlpath) {
        Bitmap bitmap = null;
        try {
            URL url = new URL(urlpath);
            URLConnection conn = url.openConnection();
            HttpURLConnection urlConn = (HttpURLConnection) conn;
            // getContentLength already opens the connection to read the headers, so the connect
            // call after it has no further effect.
            int length = urlConn.getContentLength();
            conn.connect();
            InputStream is = conn.getInputStream();
            // Without a content length (-1, e.g. chunked) the default buffer size is used.
            BufferedInputStream bis = length > 0 ? new BufferedInputStream(is, length) : new BufferedInputStream(is);
            bitmap = BitmapFactory.decodeStream(bis);
            bis.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Downloads on the calling thread, then writes the image to DCIM as a quality-100 JPEG. A
     * failed download writes nothing.
     */
    public static void saveImageToGallery(AppCompatActivity context, String fileUrl) {
        Bitmap bitmap = ImageUtils.getBitmap(fileUrl);
        if (bitmap == null) {
            return;
        }
        // Only a mounted external storage is written to; otherwise a toast is shown and nothing is
        // saved.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            File file =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                            .getAbsoluteFile();// 生成path
            // mkdir creates only the last folder level, so the parent of DCIM has to exist
            // already.
            if (!file.exists()) {//若不存在, 则直接创建该文件夹.
                file.mkdir();
            }
            // 生成图片名:
            String photoFileName = System.currentTimeMillis() + ".jpg";
            // 在指定的文件夹中创建文件.
            File saveFile = new File(file, photoFileName);
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(saveFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return;
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            try {
                // Registers the written file with MediaStore under the same name; a
                // FileNotFoundException here is only printed and the broadcast below is still
                // sent.
                MediaStore.Images.Media.insertImage(context.getApplication().getContentResolver(), saveFile.getAbsolutePath(),
                        photoFileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"));//通知图库更新
            context.getApplication().sendBroadcast(intent);
        } else {
            ToastUtil.show(context, "sdcard未使用");
        }
    }

    /**
     * Same steps as saveImageToGallery for a bitmap the caller already holds, so no network work
     * is done; bitmap has to be non-null for the compress call.
     */
    public static void saveBitmapToGallery(AppCompatActivity context, Bitmap bitmap) {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            File file =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                            .getAbsoluteFile();// 生成path
            if (!file.exists()) {//若不存在, 则直接创建该文件夹.
                file.mkdir();
            }
            // 生成图片名:
            String photoFileName = System.currentTimeMillis() + ".jpg";
            // 在指定的文件夹中创建文件.
            File saveFile = new File(file, photoFileName);
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(saveFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return;
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            try {
                MediaStore.Images.Media.insertImage(context.getApplication().getContentResolver(), saveFile.getAbsolutePath(),
                        photoFileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"));//通知图库更新
            context.getApplication().sendBroadcast(intent);
        } else {
            ToastUtil.show(context, "sdcard未使用");
        }
    }

    public static void galleryAddPic(Context context, String filePath) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(filePath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
    }

    /**
     * Scales to exactly w by h without keeping the aspect ratio, e.g. 1000x500 to 200x200 uses
     * scale 0.2 by 0.4. With w == 0 both scales are 1 whatever h is. The scaled bitmap is then
     * re-encoded by compressImage with a 100 KB limit.
     */
    public static Bitmap resizeImage(Bitmap bitmap, int w, int h) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int newWidth = w;
        int newHeight = h;

        if (w == 0) {
            newWidth = width;
            newHeight = height;
        }
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        // recreate the new Bitmap
        Bitmap resizeImageBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                width, height, matrix, true);
        return compressImage(resizeImageBitmap,100);
    }

    /**
     * The sample size is the mean of the two integer side ratios: 4000x3000 to 1000x1000 gives (4
     * + 3) / 2 = 3, which BitmapFactory rounds down to 2, so the result is 2000x1500 rather than
     * the exact target. A sample size below 1, as when the target is larger than the image,
     * decodes at full size.
     */
    public static Bitmap resizeImage2(String path, int width, int height) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // 设置这个 只是为了拿到原始图片的大小
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        final int srcWidth = opts.outWidth;
        final int srcHeight = opts.outHeight;
        // 0. 设置色彩模式
        opts.inDither = false;
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // 1. 设置采样率
        opts.inSampleSize = 1;
        // 2. 采样率计算公式
        if (srcWidth != 0 && srcHeight != 0 && width != 0
                && height != 0) {
            int sampleSize = (srcWidth / width + srcHeight / height) / 2;
            Log.d("###", "sampleSize = " + sampleSize);
            opts.inSampleSize = sampleSize;
        }
        opts.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, opts);
    }

    /**
     * Only the longer side is compared: a landscape image against maxWidth, a portrait one against
     * maxHeight, and a square image is never sampled. For 4000x3000 with maxWidth 1080, (int) 3.70
     * = 3, which BitmapFactory rounds down to 2. RGB_565 asks for 2 bytes per pixel instead of 4,
     * without alpha.
     */
    public static Bitmap compressBitmapByPath(String imgPath, float maxWidth, float maxHeight) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        BitmapFactory.decodeFile(imgPath, opts);
        opts.inJustDecodeBounds = false; // 获取新的大小

        int sampleSize = 1;
        if(opts.outWidth > opts.outHeight && opts.outWidth > maxWidth) {
            sampleSize = (int) (opts.outWidth / maxWidth);
        } else if (opts.outWidth < opts.outHeight && opts.outHeight > maxHeight){
            sampleSize = (int) (opts.outHeight / maxHeight);
        }
        if (sampleSize <= 0) {
            sampleSize = 1;
        }
        opts.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(imgPath, opts);
    }

    /**
     * Encodes at JPEG 100 and, above 1024 KB, once more at 50, then samples those bytes with the
     * same longer-side rule as compressBitmapByPath and rescales to outWidth / sampleSize by
     * outHeight / sampleSize. For 4000x3000 with max_Width 1080 sampleSize is 3, the decode rounds
     * it to 2 giving 2000x1500, and createScaledBitmap then makes 1333x1000.
     */
    public static Bitmap compressBitmapByBmp(Bitmap image, float max_Width, float max_Height) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (output.toByteArray().length / 1024 > 1024) {//判断如果图片大于1M,进行压缩避免在生成图片（BitmapFactory.decodeStream）时溢出
            output.reset();//重置output即清空output
            image.compress(Bitmap.CompressFormat.JPEG, 50, output);//这里压缩50%，把压缩后的数据存放到output中
        }
        ByteArrayInputStream inputStream = new ByteArrayInputStream(output.toByteArray());
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true; // 这里代表只拿到图片的大小
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        BitmapFactory.decodeStream(inputStream, null, opts);
        opts.inJustDecodeBounds = false; // 获取新的大小
        int bitWidth = opts.outWidth; //图片宽度
        int bitHeight = opts.outHeight; //图片高度
        int sampleSize = 1;
        if(bitWidth > bitHeight && bitWidth > max_Width) {
            sampleSize = (int) (opts.outWidth / max_Width);
        } else if (bitWidth < bitHeight && bitHeight > max_Height){
            sampleSize = (int) (opts.outHeight / max_Height);
        }
        if (sampleSize <= 0) {
            sampleSize = 1;
        }
        opts.inSampleSize = sampleSize;
        inputStream = new ByteArrayInputStream(output.toByteArray());  // 原输入流已读完，重新创建一次
        Bitmap bmp = BitmapFactory.decodeStream(inputStream, null, opts);
        return Bitmap.createScaledBitmap(bmp, bitWidth / sampleSize, bitHeight / sampleSize, true);
    }

    /**
     * 压缩图片：质量压缩法
     */
    public static Bitmap compressImage(Bitmap image, int maxSize) {
        // maxSize is in KB, compared after integer division. The loop tries quality 80, 70 and so
        // on, stopping at the first that fits or at 0 regardless: with maxSize 500, 700 KB at 80
        // and 450 KB at 70 stops at 70. The result is a new decode of the JPEG bytes with the same
        // dimensions as image, which is left for the caller to recycle.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        int quality = 80;//从80开始
        image.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
        while (outputStream.toByteArray().length / 1024 > maxSize && quality > 0) {   //循环判断压缩后图片是否大于maxSize kb,大于继续压缩
            outputStream.reset();//重置outputStream即清空outputStream
            quality -= 10;//每次都减少10
            image.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);//这里压缩quality%，把压缩后的数据存放到outputStream中
        }
        byte[] byteArray = outputStream.toByteArray();
        // Empty output means compress wrote nothing, so null is returned instead of decoding zero
        // bytes.
        if (byteArray.length != 0){
            return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
        }else {
            return null;
        }
    }

    /**
     * Same steps as resizeImage with double targets: scales to newWidth by newHeight, keeps the
     * size when newWidth is 0, then re-encodes through compressImage with a 100 KB limit.
     */
    @SuppressWarnings("static-access")
    public static Bitmap zoomImage(Bitmap src, double newWidth, double newHeight) {
        float width = src.getWidth();
        float height = src.getHeight();
        if (newWidth == 0) {
            newWidth = width;
            newHeight = height;
        }
        Matrix matrix = new Matrix();
        // 缩放原图
        matrix.postScale((float) newWidth / width, (float) newHeight / height);
        return compressImage(Bitmap.createBitmap(src, 0, 0, (int) width, (int) height, matrix, true),100);
    }

    public static Uri getUriFromPath(String path) {
        Uri uri = null;
        if (!TextUtils.isEmpty(path)) {
            //如果是网络地址,直接解析为uri
            if (path.startsWith("http")) {
                return Uri.parse(path);
            }

            File imgFile = new File(path);
            //判断路径是否有该文件，有则转为uri返回
            if (imgFile.exists()) {
                uri = Uri.fromFile(imgFile);
            }
        }
        return uri;
    }
}
