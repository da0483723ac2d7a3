/*
 * Static helpers that move bytes between app assets, raw resources, local files, content URIs and
 * in-memory forms such as byte arrays, strings, float arrays and bitmaps. Every asset, resource or
 * URI method takes its Context from MessageModelParser.getContext(), so that must return a usable
 * context before those calls. Most IOExceptions are printed and swallowed. The caller then gets
 * null, an empty or partial result, or nothing, so return values must be checked instead of
 * catching exceptions. Streams are released through close(), which accepts null, so finally blocks
 * can pass streams that never opened.
 */
package app.files;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;

import app.MessageModelParser;

/**
 * Declared abstract and holding only static members, so it is used without creating instances.
 */
public abstract class FileUtils
{

    /******
     * Close any Closeable object, ignoring null
     * @param item
     */
    public static void close(Closeable item) {
        // Lets finally blocks pass a stream variable that is still null because opening failed.
        if (item == null)
            return;

        try {
            item.close();
        } catch (IOException e) {
            // A failed close is printed, not rethrown, so it cannot replace the enclosing method's
            // return value or exception.
            e.printStackTrace();
        }
    }

    /**
     * Reads only the image header. With inJustDecodeBounds set, no bitmap is allocated and only
     * outWidth, outHeight and outMimeType are filled. If the file cannot be decoded, the width and
     * height come back as -1.
     */
    public static BitmapFactory.Options getBitmapOptions(String fileUri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(fileUri, options);
        return options;
    }

    /**
     * Same header-only read for a drawable resource. inScaled false reports the stored pixel size
     * instead of one scaled for screen density.
     */
    public static BitmapFactory.Options getBitmapOptions(int resID) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(MessageModelParser.getContext().getResources(), resID, options);
        return options;
    }

    /**
     * Header-only read of an asset. If the asset cannot be opened, the error is printed and the
     * options are returned with no size filled in.
     */
    public static BitmapFactory.Options getBitmapOptionsFromAssets(String fileName) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inJustDecodeBounds = true;
        AssetManager manager = MessageModelParser.getContext().getResources().getAssets();
        InputStream inputStream = null;
        try {
            inputStream = manager.open(fileName);
            BitmapFactory.decodeStream(inputStream, null, options);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(inputStream);
        }
        return options;
    }

    /**
     * Reads back the layout written by save(String, float[]): consecutive 4-byte big-endian
     * floats, read until available() reports nothing left. For example, a 12-byte file gives 3
     * floats. Returns null if the file cannot be opened or read.
     */
    public static float[] readFloatArray(String fileUri) {
        FileInputStream fis = null;
        DataInputStream input = null;
        try {
            ArrayList<Float> list = new ArrayList<>();
            fis = new FileInputStream(fileUri);
            input = new DataInputStream(fis);
            while(input.available() > 0)
                list.add(input.readFloat());
            // Values are collected as boxed Floats because the count is not known up front, then
            // unboxed into a primitive array.
            float[] res = new float[list.size()];
            for(int i = 0; i < list.size(); i++)
                res[i] = list.get(i);
            return res;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(fis);
            close(input);
        }
        return null;
    }

    /**
     * Returns null if the asset cannot be opened or BitmapFactory cannot decode it.
     */
    public static Bitmap readAssetToBitmap(String assetUri) {
        AssetManager manager = MessageModelParser.getContext().getResources().getAssets();
        Bitmap bitmap = null;
        InputStream inputStream = null;
        try{
            inputStream = manager.open(assetUri);
            bitmap = BitmapFactory.decodeStream(inputStream);
        }catch(IOException e) {
            e.printStackTrace();
        } finally {
            close(inputStream);
        }
        return bitmap;
    }

    /**
     * Copies the asset in 1 KB chunks. On a read error it returns whatever was gathered so far,
     * possibly an empty array, and never null.
     */
    public static byte[] readAssetToByteArray(String assetUri) {
        AssetManager manager = MessageModelParser.getContext().getResources().getAssets();
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] temp = new byte[1024];

        InputStream inputStream = null;
        try {

            inputStream = manager.open(assetUri);
            int readSize = 0;
            while((readSize = inputStream.read(temp)) != -1) {
                output.write(temp, 0, readSize);
            }
            output.close();
        } catch(IOException e) {
            e.printStackTrace();
        } finally {
            close(inputStream);
        }
        return output.toByteArray();
    }

    /**
     * Returns null when the path is missing or is a directory. Otherwise it behaves like
     * readAssetToByteArray, including returning partial data after a read error.
     */
    public static byte[] readFileToByteArray(String fileUri) {
        File file = new File(fileUri);
        if(!file.isFile())
            return null;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] temp = new byte[1024];

        InputStream inputStream = null;
        try {

            inputStream = new FileInputStream(fileUri);
            int readSize = 0;
            while((readSize = inputStream.read(temp)) != -1) {
                output.write(temp, 0, readSize);
            }
            output.close();
        } catch(IOException e) {
            e.printStackTrace();
        } finally {
            close(inputStream);
        }
        return output.toByteArray();
    }

    /**
     * Unlike the asset and file variants, an IOException here discards the buffer, so the caller
     * gets null instead of partial bytes.
     */
    public static byte[] readRawToByteArray(int rawID) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] temp = new byte[1024];

        InputStream inputStream = null;
        try {

            inputStream = MessageModelParser.getContext().getResources().openRawResource(rawID);
            int readSize = 0;
            while((readSize = inputStream.read(temp)) != -1) {
                output.write(temp, 0, readSize);
            }
            output.close();
        } catch(IOException e) {
            output = null;
        } finally {
            close(inputStream);
        }
        return output == null ? null : output.toByteArray();
    }

    /**
     * Defaults to JPEG at quality 80 through the three-argument overload.
     */
    public static void save(String filePath, Bitmap bitmap) {
        save(filePath, bitmap, Bitmap.CompressFormat.JPEG);
    }

    /**
     * Writes each float as 4 big-endian bytes, so the file length is 4 times data.length. Null or
     * empty input returns before any file or directory is created.
     */
    public static void save(String filePath, float[] data) {
        if(data == null || data.length == 0)
            return;
        FileOutputStream fos = null;
        DataOutputStream output = null;

        try {
            File file = new File(filePath);
            // Missing parent directories are created first, so the FileOutputStream below can open
            // the path.
            file.getParentFile().mkdirs();
            file.createNewFile();
            fos = new FileOutputStream(file);
            output = new DataOutputStream(fos);
            for(float f : data)
                output.writeFloat(f);
            output.flush();
        } catch(FileNotFoundException e) {
            e.printStackTrace();
        } catch(IOException e) {
            e.printStackTrace();
        } finally {
            close(fos);
            close(output);
        }
    }

    /**
     * Overwrites any existing file at filePath. Quality 80 applies to lossy formats; PNG ignores
     * the quality value.
     */
    public static void save(String filePath, Bitmap bitmap, Bitmap.CompressFormat format) {
        File saveFile = new File(filePath);
        saveFile.getParentFile().mkdirs();
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(saveFile);
            bitmap.compress(format, 80, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            close(fos);
        }
    }

    /**
     * Compresses the whole image into memory at quality 100 and then writes it in one call. If the
     * resolver returns a null stream, nothing is compressed or written.
     */
    public static void save(Uri uri, Bitmap bitmap) {
        ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();

        OutputStream fileOutputStream = null;
        try {
            fileOutputStream = MessageModelParser.getContext().getContentResolver().openOutputStream(uri);
            if(fileOutputStream != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteOutputStream); // save as JPEG, quality 100
                byte[] byteArray = byteOutputStream.toByteArray();

                fileOutputStream.write(byteArray);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(fileOutputStream);
            close(byteOutputStream);
        }
    }

    public static void deleteDir(String dir) {
        deleteDirWithFile(new File(dir));
    }

    /**
     * Deletes depth-first: files are removed and subdirectories are emptied before the directory
     * itself. File.delete only removes empty directories. Failed deletions are ignored. A null,
     * missing or non-directory argument does nothing.
     */
    public static void deleteDirWithFile(File dir) {
        if (dir == null || !dir.exists() || !dir.isDirectory())
            return;

        for (File file : dir.listFiles()) {
            if (file.isFile())
                file.delete();
            else if (file.isDirectory())
                deleteDirWithFile(file);
        }

        dir.delete();
    }

    /**
     * Returns false when the source is not a regular file or any I/O step fails. The target is
     * overwritten, but its parent directory is not created. A missing target directory therefore
     * fails with FileNotFoundException and returns false.
     */
    public static boolean copyFile(String fromFile, String toFile) {
        File root = new File(fromFile);

        if (!root.isFile()) {
            return false;
        }

        FileInputStream fosfrom = null;
        FileOutputStream fosto = null;
        try {
            fosfrom = new FileInputStream(fromFile);
            fosto = new FileOutputStream(toFile);
            byte bt[] = new byte[1024];
            int c;
            while ((c = fosfrom.read(bt)) > 0) {
                fosto.write(bt, 0, c);
            }
            fosto.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            close(fosfrom);
            close(fosto);
        }
    }

    /**
     * Sizes the buffer from available() and decodes it as UTF-8. On failure it returns an empty
     * string rather than null.
     */
    public static String readFileToString(String path)
    {
        String res = "";
        FileInputStream fin = null;
        try{
            fin = new FileInputStream(path);
            int length = fin.available();
            byte [] buffer = new byte[length];
            fin.read(buffer);
            res = new String(buffer, "utf8");
        }
        catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fin != null) {
                try {
                    fin.close();
                } catch (IOException e) {
                }
            }
        }

        return res;
    }

    /**
     * Asset counterpart of readFileToString, with the same empty-string result on failure.
     */
    public static String readAssetToString(String path)
    {
        String res = "";

        InputStream in = null;

        try{
            in = MessageModelParser.getContext().getAssets().open(path);
            int length = in.available();
            byte [] buffer = new byte[length];
            in.read(buffer);
            res = new String(buffer, "utf8");
        }
        catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }

        return res;
    }

    /**
     * Rebuilds the text line by line and appends '\n' after every line. Line endings are therefore
     * normalised, and the last line always ends with a newline; for example, "a\r\nb" becomes
     * "a\nb\n". Uses the default charset and returns null on a read error.
     */
    public static String readRawToString(int id) {
        StringBuilder contents = new StringBuilder();
        BufferedReader input = null;
        try {
            InputStream is = MessageModelParser.getContext().getResources().openRawResource(id);
            input =  new BufferedReader(new InputStreamReader(is));
            String line = null;
            while ((line = input.readLine()) != null){
                contents.append(line).append('\n');
            }
            return contents.toString();
        } catch (IOException e) {
            return null;
        } finally {
            close(input);
        }
    }

    /**
     * Recursively mirrors an asset path onto the file system. Names ending in .sticker or .filter,
     * or containing .png, are copied as files without listing them. Any other path is listed. A
     * non-empty listing is treated as a directory: the target directory is created and each child
     * is copied under the same name. An empty listing is copied as a single file. For example,
     * "stickers" listing "a.sticker" copies to targetPath + "/a.sticker".
     */
    public static void copyAssetsToFile(String srcPath, String targetPath) {
        try {
            if(srcPath.endsWith(".sticker") || srcPath.endsWith(".filter") || srcPath.contains(".png"))
                saveAssetsData(srcPath, targetPath);
            else {
                String[] files = MessageModelParser.getContext().getAssets().list(srcPath);
                if(files.length > 0) {
                    File file = new File(targetPath);
                    if(!file.exists())
                        file.mkdirs();
                    for (String fileDir : files) {
                        // Asset paths always use "/" as the separator, so the child path is built
                        // by plain concatenation.
                        copyAssetsToFile(srcPath + "/" + fileDir, targetPath + "/" + fileDir);
                    }
                } else
                    saveAssetsData(srcPath, targetPath);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies an asset into the app's files directory under the same relative name and returns the
     * absolute path. A file that already exists there is returned without copying again, so an
     * older copy is kept.
     */
    public static String saveAssestsData(String filename) {
        InputStream ins = null;
        FileOutputStream fos = null;
        try {
            // 建立目标文件对象
            String absFilePath = MessageModelParser.getContext().getFilesDir().getAbsoluteFile() + "/" + filename;
            File destFile = new File(absFilePath);
            if (destFile.exists()) {
                return destFile.getAbsolutePath();
            }

            ins = MessageModelParser.getContext().getResources().getAssets().open(filename);
            destFile.getParentFile().mkdirs();
            fos = new FileOutputStream(destFile);
            byte[] b = new byte[512];
            int byteread = 0;
            while ((byteread = ins.read(b)) > 0) {
                fos.write(b, 0, byteread);
            }
            fos.flush();
            // Closed explicitly before returning. The second close in finally has no effect on an
            // already closed stream.
            fos.close();
            ins.close();

            return destFile.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            // Closes the output before deleting it, so a partially written file is removed and a
            // later call does not mistake it for a finished copy.
            close(fos);
            new File(MessageModelParser.getContext().getFilesDir().getAbsoluteFile() + "/" + filename).delete();
        } finally {
            close(ins);
            close(fos);
        }
        return null;
    }

    /**
     * Same copy-once behaviour as saveAssestsData, but to a caller-chosen target path. Returns
     * null after removing any partial output if the copy fails.
     */
    public static String saveAssetsData(String fileName, String targetPath) {
        InputStream ins = null;
        FileOutputStream fos = null;
        try {
            // 建立目标文件对象
            File destFile = new File(targetPath);
            // An existing target short-circuits the copy, so repeated calls from copyAssetsToFile
            // never overwrite files.
            if (destFile.exists()) {
                return destFile.getAbsolutePath();
            }

            ins = MessageModelParser.getContext().getResources().getAssets().open(fileName);
            destFile.getParentFile().mkdirs();
            fos = new FileOutputStream(destFile);
            byte[] b = new byte[512];
            int byteread = 0;
            while ((byteread = ins.read(b)) > 0) {
                fos.write(b, 0, byteread);
            }
            fos.flush();
            fos.close();
            ins.close();

            return destFile.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            close(fos);
            new File(targetPath).delete();
        } finally {
            close(ins);
            close(fos);
        }
        return null;
    }
}
