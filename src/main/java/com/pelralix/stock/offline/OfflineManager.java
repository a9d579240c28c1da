/*
 * Keeps local copies of two offline web bundles in the app's data directory and refreshes them
 * from a server. unZipAssetsFolder extracts a zip shipped in assets, saves the extracted file
 * names to SpHelper and sets an unzip flag. getUpdateInfo runs only once both flags are set: it
 * reports each project's stored version and starts one thread per returned project that calls
 * doUpdate. doUpdate copies the live folder to a temp folder, downloads missing files through
 * OfflineDownloader, merges them back and checks MD5s. The static isUseNewsDetailOnLine and
 * isUseOpenAccountOnLine flags are shared by the main thread and the update threads and choose
 * online pages or local files.
 */
package com.pelralix.stock.offline;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.common.constant.Config;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.main.BaseApp;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.offline.bean.OfflineProjectBean;
import com.pelralix.stock.offline.bean.OfflineProjectInfoBean;
import com.pelralix.stock.offline.bean.OfflineUpdateInfoBean;
import com.pelralix.stock.offline.bean.OfflineUpdateProjectItemBean;
import com.pelralix.stock.offline.bean.StaticFile;
import com.pelralix.stock.quotation.net.QuotationRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Instances are created only through newInstance, and the activity is used only to open assets in
 * unZipAssetsFolder. localOffLineFilesSet is the only per-instance state that matters; the rest of
 * the shared state lives in static fields and SpHelper keys.
 */
public class OfflineManager {
    /**
     * Asset zip name (without .zip) and project name for one bundle. Every method branches on
     * exact equality with this value and with zipNewDetailsFileName.
     */
    public static String zipOpenAccountFileName = "ht-openaccount";
    public static String zipNewDetailsFileName = "ctfex-mobile";
    /**
     * Folder names under the web directory that doUpdate wipes and then refills with a trimmed
     * copy of the live folder before downloading.
     */
    public static String zipOpenAccountTempFileName = "open-account-webTemp";
    public static String zipNewDetailsTempFileName = "ctfex-webTemp";
    private String logTag = "OfflineManager";
    private final Activity activity;
    /**
     * Set to true on the main thread when the server lists the project. doUpdate sets it back to
     * false only after a passing MD5 check; a failed download, a failed check or an exception
     * leaves it true.
     */
    public static boolean isUseNewsDetailOnLine = false;
    public static boolean isUseOpenAccountOnLine = false;
    /**
     * Subfolder of the data directory that doUpdate works in. unZipAssetsFolder instead uses the
     * tag that its caller passes.
     */
    public static String webTag = "web";
    /**
     * Folder under the web directory that doUpdate copies from after a successful download, then
     * deletes after a passing check.
     */
    public static String zipOpenAccountsDownloadFileName = "download-open-account";
    public static String zipNewDetailsDownloadFileName = "download-ctfex-mobile";
    public HashMap<String, String> needUpdateFilesMap = new HashMap<>();
    // 本地已有文件
    public HashSet<String> localOffLineFilesSet = new HashSet<>();
    //需要删除文件的集合
    public HashSet<String> needDeleteFilesSet = new HashSet<>();
    public HashSet<String> configFilesSet = new HashSet<>();
    /**
     * Suffix appended to the project name to find the asset file.
     */
    public static String zipTag = ".zip";
    public static String mCurrentIndexName = "index.html";
    /**
     * Versions reported to the server for a project that has no stored project list yet, that is,
     * before its first successful update.
     */
    public static String versionOpenAccount = "20250702135343";
    public static String versionNewDetails = "20250702140325";
    public static String configJsonFileName = "offlineFiles.json";
    // 主线程Handler
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    // 私有构造函数，防止外部实例化
    private OfflineManager(Activity activity) {
        this.activity = activity;
    }

    // 获取实例的静态方法
    public static OfflineManager newInstance(Activity activity) {
        // Each call builds a new manager with its own empty localOffLineFilesSet.
        return new OfflineManager(activity);
    }

    /**
     * 不同文件夹文件内容copy
     *
     * @param sourceFile 原目标文件
     * @param targetFile 复制目标文件
     * @throws IOException 抛出异常
     */
    private static void copyFile(File sourceFile, File targetFile) throws IOException {
        // Copies the whole file in one channel transfer starting at position 0. FileOutputStream
        // creates or truncates targetFile, so an existing target is overwritten. Both channels are
        // closed in finally even if the transfer throws, and the IOException reaches the caller.
        FileChannel inputChannel = null;
        FileChannel outputChannel = null;
        try {
            inputChannel = new FileInputStream(sourceFile).getChannel();
            outputChannel = new FileOutputStream(targetFile).getChannel();
            outputChannel.transferFrom(inputChannel, 0, inputChannel.size());
        } finally {
            if (inputChannel != null) {
                inputChannel.close();
            }
            if (outputChannel != null) {
                outputChannel.close();
            }
        }
    }

    /**
     * 递归删除文件夹及其中的文件
     *
     * @param file 需要删除文件或者文件夹
     */
    private void deleteFolder(File file) {
        // listFiles returns null for a plain file or a missing path, so in that case only the
        // final delete runs. Failures are only logged, never thrown, so a caller cannot tell
        // whether the tree is gone.
        File[] fileArray = file.listFiles();
        if (fileArray != null) {
            for (File file0 : fileArray) {
                LogUtil.info(logTag, "deleteFolder file0: " + file0.getName());
                // Children are emptied first because File.delete refuses a non-empty directory.
                // The recursive call also removes the subfolder itself.
                if (file0.isDirectory()) {
                    // 如果是文件夹，递归删除子文件和子文件夹
                    deleteFolder(file0);
                } else {
                    // 如果是文件，直接删除
                    // 这里简单使用 delete 方法
                    if (file0.delete()) {
                        LogUtil.info(logTag, "deleteFolder file: " + file0.getAbsolutePath());
                    } else {
                        LogUtil.info(logTag, "deleteFolder Failed to delete file: " + file0.getAbsolutePath());
                    }
                }
            }
        }
        // 删除最底层文件夹
        if (file.delete()) {
            LogUtil.info(logTag, "deleteFolder folder: " + file.getAbsolutePath());
        } else {
            LogUtil.info(logTag, "deleteFolder Failed to delete folder: " + file.getAbsolutePath());
        }
    }

    /**
     * 校验目录下文件的md5，删除对照表中没有的文件
     *
     * @return 是否校验成功，成功true
     */
    public boolean compareCopyMd5(File sourceFile, ConcurrentHashMap<String, String> updateMap) {
        // Returns false for a null map. Each entry of sourceFile is either checked or deleted:
        // names that are keys of the map, or that end in index.html, are hashed and compared, and
        // anything else is removed. One mismatch stops the scan at once, so entries after it are
        // neither checked nor deleted.
        if (updateMap == null) {
            return false;
        }
        String md5String = "";
        //获取index.html 的md5标签
        for (Map.Entry<String, String> entry : updateMap.entrySet()) {
            // Files ending in .html.js are stored on disk as index.html, so index.html is checked
            // against that entry's MD5. If several keys end in .html.js, the last one met in map
            // iteration order wins.
            if (entry.getKey().endsWith(".html.js")) {
                md5String = entry.getValue();
            }
        }
        File[] files = sourceFile.listFiles();
        if (files != null) {
            for (File file : files) {
                if (updateMap.containsKey(file.getName()) || file.getName().endsWith("index.html")) {
                    String currentFileMd5;
                    if (file.getName().endsWith("index.html")) {
                        currentFileMd5 = md5String;
                    } else {
                        currentFileMd5 = updateMap.get(file.getName());
                    }
                    // The file's digest is turned into a hex string and must equal the map value
                    // exactly, so the server's MD5 text has to match the format bytes2HexString
                    // produces.
                    String md5 = OfflineFileUtils.bytes2HexString(OfflineFileUtils.getFileMD5(file), false);
                    if (!md5.equals(currentFileMd5)) {
                        return false;
                    }
                } else {
                    //删除这个文件
                    file.delete();
                }
            }
            // True means every kept file matched. A folder with no entries also returns true.
            return true;
        } else {
            // A null listing means sourceFile is missing or is not a directory.
            return false;
        }
    }

    /**
     * 不同文件夹内容copy
     *
     * @param sourceFile 原目标文件
     * @param targetFile 复制目标文件
     * @throws IOException 抛出异常
     */
    public void copyFolder(File sourceFile, File targetFile) throws IOException {
        // 检查源文件是否为文件夹
        if (sourceFile.isDirectory()) {
            // 创建目标文件
            if (!targetFile.exists()) {
                // mkdir creates only one level, so the target's parent must already exist; the
                // recursion builds deeper levels in order. A missing sourceFile is not a
                // directory, so it falls through to copyFile, whose FileInputStream throws.
                targetFile.mkdir();
            }
            // 获取源文件夹下的所有文件和文件夹
            String[] files = sourceFile.list();
            if (files != null) {
                for (String file : files) {
                    // 创建源文件和目标文件的完整路径
                    File srcFile = new File(sourceFile, file);
                    // Files already in the target are overwritten, and files that exist only in
                    // the target are left alone, so copying merges rather than replaces.
                    File destFile = new File(targetFile, file);
                    // 递归复制
                    copyFolder(srcFile, destFile);
                }
            }
        } else {
            // 如果是文件，则直接复制文件内容
            copyFile(sourceFile, targetFile);
        }
    }

    /**
     * 删除不需要的文件，最后尝试删除文件夹本身
     *
     * @param file File
     */
    public void deleteFolderByJudge(File file, ConcurrentHashMap<String, Boolean> updateMap, boolean isFileExit) {
        // With isFileExit true, each index.html is deleted and every entry whose name is not a key
        // of updateMap is removed (subfolders recursively), while mapped names are kept. With
        // false, no child is touched. In both cases the final delete of the folder itself succeeds
        // only when the folder ended up empty.
        File[] fileArray = file.listFiles();
        if (fileArray != null) {
            for (File file0 : fileArray) {
                // The map lists the page under its .html.js name, so dropping index.html here
                // makes getNeedAddSet report that key as missing, and it is passed to the
                // downloader.
                if (isFileExit && file0.getName().endsWith("index.html")) {
                    if (file0.delete()) {
                        LogUtil.info(logTag, "deleteFolderByJudge file0: " + file0.getAbsolutePath());
                    } else {
                        LogUtil.info(logTag, "deleteFolderByJudge Failed to delete file0: " + file0.getAbsolutePath());
                    }
                } else if (isFileExit && !updateMap.containsKey(file0.getName())) {
                    LogUtil.info(logTag, "deleteFolderByJudge file0: " + file0.getName());
                    if (file0.isDirectory()) {
                        // 如果是文件夹，递归删除子文件和子文件夹
                        deleteFolder(file0);
                    } else {
                        // 如果是文件，直接删除
                        if (file0.delete()) {
                            LogUtil.info(logTag, "deleteFolderByJudge file1: " + file0.getAbsolutePath());
                        } else {
                            LogUtil.info(logTag, "deleteFolderByJudge Failed to delete file1: " + file0.getAbsolutePath());
                        }
                    }
                }
            }
        }
        // 删除最底层文件夹
        if (file.delete()) {
            LogUtil.info(logTag, "deleteFolderByJudge folder: " + file.getAbsolutePath());
        } else {
            LogUtil.info(logTag, "deleteFolderByJudge Failed to delete folder: " + file.getAbsolutePath());
        }
    }

    /**
     * Runs on a worker thread started by getUpdateInfo. updateMap has the server's file names as
     * keys; only its keys are read. currentUpdateMap maps the same names to their MD5s. Every
     * failure path, including any exception, sets the project's online flag to true. Success
     * stores the new version and clears the flag.
     */
    public void doUpdate(ConcurrentHashMap<String, Boolean> updateMap,
                         ConcurrentHashMap<String, String> currentUpdateMap,
                         String currentH5Version, String currentProjectName) {
        if (currentProjectName == null || currentProjectName.equals("")) {
            return;
        }
        try {
            String currentFilesSetKey = "";
            String currentProjectName0 = "";
            String currentProjectNameDownload = "";
            String currentProjectNameTemp = "";
            String currentH5VersionKey = "";
            String currentProjectsListKey = "";
            // Selects the SpHelper keys and the three sibling folder names (live, temp, download)
            // that belong to this project.
            if (currentProjectName.equals(zipNewDetailsFileName)) {
                currentFilesSetKey = "LOCAL_OFFLINE_FILES_SET_NEW_DETAILS";
                currentProjectName0 = zipNewDetailsFileName;
                currentProjectNameDownload = zipNewDetailsDownloadFileName;
                currentProjectNameTemp = zipNewDetailsTempFileName;
                currentH5VersionKey = "CURRENT_H5_VERSION_NEW_DETAILS";
                currentProjectsListKey = "LOCAL_OFFLINE_PROJECTS_LIST_NEW_DETAILS";
            } else if (currentProjectName.equals(zipOpenAccountFileName)) {
                currentFilesSetKey = "LOCAL_OFFLINE_FILES_SET_OPEN_ACCOUNT";
                currentProjectName0 = zipOpenAccountFileName;
                currentProjectNameDownload = zipOpenAccountsDownloadFileName;
                currentProjectNameTemp = zipOpenAccountTempFileName;
                currentH5VersionKey = "CURRENT_H5_VERSION_OPEN_ACCOUNT";
                currentProjectsListKey = "LOCAL_OFFLINE_PROJECTS_LIST_OPEN_ACCOUNT";
            }
            // 本地文件对照表为空（assets尚未解压）时不更新
            if (SpHelper.getCommonString(currentFilesSetKey, "").equals("")) {
                Log.d(logTag, "doUpdate0");
                return;
            }
            // All three folders sit under <dataDir>/web. srcDir is the live copy that receives the
            // update, tempDir is a scratch copy used to work out which files are already present,
            // and newDir is the download folder.
            File srcDir = new File(BaseApp.currentActivity.getDataDir().getAbsolutePath() + File.separator + webTag + File.separator + currentProjectName0);
            File tempDir = new File(BaseApp.currentActivity.getDataDir().getAbsolutePath() + File.separator + webTag + File.separator + currentProjectNameTemp);
            File newDir = new File(BaseApp.currentActivity.getDataDir().getAbsolutePath() + File.separator + webTag + File.separator + currentProjectNameDownload);
            // Leftovers from an earlier run are wiped first, so the temp copy and the download
            // folder start clean.
            if (tempDir.exists()) {
                deleteFolder(tempDir);
            }
            if (newDir.exists()) {
                deleteFolder(newDir);
            }
            //copy原本的文件夹
            copyFolder(srcDir, tempDir);
            //删除不需要的文件
            deleteFolderByJudge(tempDir, updateMap, true);
            //获得本地文件集合
            HashSet<String> localOffLineFilesSet = getLocalFileSet(tempDir);
            if (localOffLineFilesSet == null) {
                Log.d(logTag, "doUpdate1");
                return;
            }
            //获取本地缺失文件集合
            List<String> settsNeedAdd = getNeedAddSet(localOffLineFilesSet, updateMap);
            Log.d(logTag, "doUpdate2");
            // Example: the server lists a.js, b.css and app.html.js, and the trimmed temp copy
            // still holds a.js. Then only b.css and app.html.js are handed to the downloader,
            // together with the full MD5 map, the version and the project name.
            OfflineDownloader offlineDownloader = new OfflineDownloader(10);
            boolean isDownLoadSucceed = offlineDownloader.downloadFiles(settsNeedAdd, currentUpdateMap, currentH5Version, currentProjectName);
            // After a successful download, the downloaded files are merged into the live folder;
            // the temp copy is left on disk.
            if (isDownLoadSucceed) {
                Log.d(logTag, "isDownLoadSucceed");
                File targetDir = new File(BaseApp.currentActivity.getDataDir().getAbsolutePath() + File.separator + webTag + File.separator + currentProjectName0);
                // Copying merges: downloaded files overwrite same-named ones. Files in the live
                // folder that the server no longer lists are removed later by compareCopyMd5.
                copyFolder(new File(BaseApp.currentActivity.getDataDir().getAbsolutePath() + File.separator + webTag + File.separator + currentProjectNameDownload), targetDir);
                // With false, no children are removed. The call only tries to delete targetDir,
                // and File.delete refuses that while the folder has entries.
                deleteFolderByJudge(targetDir, updateMap, false);
                //校验md5信息
                boolean compareCopyMD5Succeed = compareCopyMd5(targetDir, currentUpdateMap);
                if (compareCopyMD5Succeed) {
                    Log.d(logTag, "compareCopyMD5Succeed");
                    SpHelper.putCommonString(currentH5VersionKey, currentH5Version);
                    List<OfflineProjectInfoBean> offlineProjectInfoBeanList = new ArrayList<>();
                    // Keeps the stored project list in step. It creates a one-entry list when none
                    // is stored or the stored one parses to an empty list. Otherwise it updates
                    // the matching entry's version in place and saves the parsed object back. A
                    // list with entries but none for this project is saved unchanged.
                    String offlineProjectBeanString = SpHelper.getCommonString(currentProjectsListKey, "");
                    if (offlineProjectBeanString.equals("")) {
                        offlineProjectInfoBeanList.add(new OfflineProjectInfoBean(currentProjectName, currentH5Version));
                        OfflineProjectBean offlineProjectBeanTemp = new OfflineProjectBean(offlineProjectInfoBeanList);
                        SpHelper.putCommonString(currentProjectsListKey, new Gson().toJson(offlineProjectBeanTemp));
                    } else {
                        OfflineProjectBean offlineProjectBeanTemp = new Gson().fromJson(offlineProjectBeanString, OfflineProjectBean.class);
                        if (offlineProjectBeanTemp != null && offlineProjectBeanTemp.getOfflineProjectInfoBeanList() != null) {
                            offlineProjectInfoBeanList = offlineProjectBeanTemp.getOfflineProjectInfoBeanList();
                        }
                        if (offlineProjectInfoBeanList == null || offlineProjectInfoBeanList.isEmpty()) {
                            offlineProjectInfoBeanList.add(new OfflineProjectInfoBean(currentProjectName, currentH5Version));
                            OfflineProjectBean  offlineProjectBean = new OfflineProjectBean(offlineProjectInfoBeanList);
                            SpHelper.putCommonString(currentProjectsListKey, new Gson().toJson(offlineProjectBean));
                        } else {
                            for (int i = 0; i < offlineProjectInfoBeanList.size(); i++) {
                                OfflineProjectInfoBean offlineProjectInfoBean = offlineProjectInfoBeanList.get(i);
                                if (offlineProjectInfoBean.getProjectName().equals(currentProjectName)) {
                                    offlineProjectInfoBean.setCurrentH5Version(currentH5Version);
                                    offlineProjectInfoBeanList.set(i, offlineProjectInfoBean);
                                    break;
                                }
                            }
                            SpHelper.putCommonString(currentProjectsListKey, new Gson().toJson(offlineProjectBeanTemp));
                        }
                    }
                    // The download folder is removed only after a passing check; after a failure
                    // it stays until the next doUpdate wipes it.
                    File downloadFile = new File(BaseApp.currentActivity.getDataDir().getAbsolutePath() + File.separator + webTag + File.separator + currentProjectNameDownload);
                    if (downloadFile.exists()) {
                        OfflineFileUtils.deleteDir(downloadFile);
                    }
                    // Clearing the flag returns this project to the local offline files, as the
                    // loop in getUpdateInfo describes.
                    if (currentProjectName.equals(zipNewDetailsFileName)) {
                        Log.d(logTag, "isUseNewsDetailOnLine = false;");
                        isUseNewsDetailOnLine = false;
                    } else if (currentProjectName.equals(zipOpenAccountFileName)) {
                        Log.d(logTag, "isUseOpenAccountOnLine = false;");
                        isUseOpenAccountOnLine = false;
                    }
                } else {
                    Log.d(logTag, "compareCopyMD5Fail");
                    if (currentProjectName.equals(zipNewDetailsFileName)) {
                        isUseNewsDetailOnLine = true;
                    } else if (currentProjectName.equals(zipOpenAccountFileName)) {
                        isUseOpenAccountOnLine = true;
                    }
                }
            } else {
                Log.d(logTag, "isDownLoadFail");
                if (currentProjectName.equals(zipNewDetailsFileName)) {
                    isUseNewsDetailOnLine = true;
                } else if (currentProjectName.equals(zipOpenAccountFileName)) {
                    isUseOpenAccountOnLine = true;
                }
            }
        } catch (Exception e) {
            // Any exception, such as a missing live folder reaching copyFolder, leaves the project
            // on its online pages.
            if (currentProjectName.equals(zipNewDetailsFileName)) {
                isUseNewsDetailOnLine = true;
            } else if (currentProjectName.equals(zipOpenAccountFileName)) {
                isUseOpenAccountOnLine = true;
            }
            e.printStackTrace();
        }
    }

    /**
     * 获取本地文件名字集合
     */
    public HashSet<String> getLocalFileSet(File sourceFile) {
        // Lists only the top level of sourceFile, without recursing, and returns an empty set
        // rather than null when the folder is missing. Names go through the same .html.js rename
        // and first-slash trimming that unZipAssetsFolder applies, so they can be compared with
        // the server's file names.
        HashSet<String> localSet = new HashSet<>();
        File[] fileArray = sourceFile.listFiles();
        if (fileArray != null) {
            for (File file : fileArray) {
                String szName = file.getName();
                LogUtil.info("offlineDebug", "getLocalFileSet szName0:" + szName);
                if (szName.endsWith(".html.js")) {
                    // 改成index.html
                    szName = szName.substring(0, szName.indexOf("/")) + File.separator + "index.html";
                    LogUtil.info("offlineDebug", "getLocalFileSet szName1:" + szName);
                }
                if (szName.contains("/")) {
                    // 截掉第一个"/"及其前面的部分，后面的作为文件名
                    szName = szName.substring(szName.indexOf("/") + 1);
                    LogUtil.info("offlineDebug", "getLocalFileSet szName2:" + szName);
                }
                localSet.add(szName);
            }
        }
        LogUtil.info("offlineDebug", "getLocalFileSet:" + localSet);
        return localSet;
    }

    // 获取比较更新集合
    public List<String> getNeedAddSet(Set<String> localSet, ConcurrentHashMap<String, Boolean> onlineMap) {
        // Returns the map keys that have no exact match in localSet, in map iteration order. For
        // example, keys {a.js, b.css} against local {a.js} give [b.css]. An empty map gives an
        // empty list.
        List<String> needAddSet = new ArrayList<>();
        Set<String> setOnline = onlineMap.keySet();
        for (String key : setOnline) {
            if (!localSet.contains(key)) {
                needAddSet.add(key);
            }
        }
        LogUtil.info(logTag, "getNeedAddSet: " + needAddSet);
        return needAddSet;
    }

    // 请求离线包更新信息，并为每个项目开线程执行更新
    public void getUpdateInfo() {
        // Does nothing until both bundles have been extracted, because doUpdate relies on the file
        // sets that extraction stores.
        if (!SpHelper.getCommonBoolean("OFFLINE_NEW_DETAILS_UNZIP", false)
                || !SpHelper.getCommonBoolean("OFFLINE_OPEN_ACCOUNT_UNZIP", false)) {
            // 解压assets要先就绪onLine功能要求解压完毕再做
            return;
        }
        // 获取当前的数据列表和对应的版本号，为空则传assets的版本号
        // 新闻栏目
        String offlineProjectsListStringNewDetails = SpHelper.getCommonString("LOCAL_OFFLINE_PROJECTS_LIST_NEW_DETAILS", "");
        // 开户栏目
        String offlineProjectsListStringOpenAccount = SpHelper.getCommonString("LOCAL_OFFLINE_PROJECTS_LIST_OPEN_ACCOUNT", "");
        // One combined list of name and version pairs for both projects is sent. A project with no
        // stored list is reported with its asset version, and that default is saved so later runs
        // read it from SpHelper.
        List<OfflineProjectInfoBean> offlineProjectInfoBeanList = new ArrayList<>();
        if (offlineProjectsListStringNewDetails.equals("")) {
            offlineProjectInfoBeanList.add(new OfflineProjectInfoBean(zipNewDetailsFileName, versionNewDetails));
            List<OfflineProjectInfoBean> offlineProjectInfoBeanListTemp = new ArrayList<>();
            offlineProjectInfoBeanListTemp.add(new OfflineProjectInfoBean(zipNewDetailsFileName, versionNewDetails));
            OfflineProjectBean offlineProjectBean = new OfflineProjectBean(offlineProjectInfoBeanListTemp);
            SpHelper.putCommonString("LOCAL_OFFLINE_PROJECTS_LIST_NEW_DETAILS", new Gson().toJson(offlineProjectBean));
        } else {
            OfflineProjectBean offlineProjectBean = new Gson().fromJson(offlineProjectsListStringNewDetails, OfflineProjectBean.class);
            if (offlineProjectBean != null && offlineProjectBean.getOfflineProjectInfoBeanList() != null) {
                offlineProjectInfoBeanList.addAll(offlineProjectBean.getOfflineProjectInfoBeanList());
            }
        }
        if (offlineProjectsListStringOpenAccount.equals("")) {
            offlineProjectInfoBeanList.add(new OfflineProjectInfoBean(zipOpenAccountFileName, versionOpenAccount));
            List<OfflineProjectInfoBean> offlineProjectInfoBeanListTemp = new ArrayList<>();
            offlineProjectInfoBeanListTemp.add(new OfflineProjectInfoBean(zipOpenAccountFileName, versionOpenAccount));
            OfflineProjectBean offlineProjectBean = new OfflineProjectBean(offlineProjectInfoBeanListTemp);
            SpHelper.putCommonString("LOCAL_OFFLINE_PROJECTS_LIST_OPEN_ACCOUNT", new Gson().toJson(offlineProjectBean));
        } else {
            OfflineProjectBean offlineProjectBean = new Gson().fromJson(offlineProjectsListStringOpenAccount, OfflineProjectBean.class);
            if (offlineProjectBean != null && offlineProjectBean.getOfflineProjectInfoBeanList() != null) {
                offlineProjectInfoBeanList.addAll(offlineProjectBean.getOfflineProjectInfoBeanList());
            }
        }
        // The response is observed on the main thread, so the flags and Config.offlineHost are set
        // there before any update thread starts.
        QuotationRetrofit.getInstance().getOfflineUpdateInfo(offlineProjectInfoBeanList).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSingleObserver<OfflineUpdateInfoBean>() {
            @Override
            public void onSuccess(OfflineUpdateInfoBean offlineUpdateInfoBean) {
                Log.d(logTag, "getUpdateInfo:onSuccess");
                if (offlineUpdateInfoBean != null) {
                    Log.d(logTag, "getUpdateInfo:onSuccess offlineUpdateInfoBean:" + offlineUpdateInfoBean);
                    // A missing or empty domain keeps the current host.
                    if (offlineUpdateInfoBean.getDomain() != null && !"".equals(offlineUpdateInfoBean.getDomain())) {
                        // 更新域名
                        Config.offlineHost = offlineUpdateInfoBean.getDomain();
                    }
                    if (offlineUpdateInfoBean.getProjectList() != null && !offlineUpdateInfoBean.getProjectList().isEmpty()) {
                        // 循环下载多个项目等更新逻辑
                        for (int i = 0; i < offlineUpdateInfoBean.getProjectList().size(); i++) {
                            // Each listed project is switched to online before its thread starts.
                            // doUpdate clears the flag only on success, so the online pages are
                            // used while the update runs.
                            if (offlineUpdateInfoBean.getProjectList().get(i).getProjectName().equals(zipNewDetailsFileName)) {
                                Log.d("offlineState", "isUseNewsDetailOnLine = true;");
                                isUseNewsDetailOnLine = true;
                            } else if (offlineUpdateInfoBean.getProjectList().get(i).getProjectName().equals(zipOpenAccountFileName)) {
                                Log.d("offlineState", "isUseOpenAccountOnLine = true;");
                                isUseOpenAccountOnLine = true;
                            } else {
                                // A name that matches neither project gets no flag, but its update
                                // thread still starts.
                                Log.d("offlineState", "projectName:" + offlineUpdateInfoBean.getProjectList().get(i).getProjectName());
                            }
                            // 多线程执行每个项目的更新逻辑，在doUpdate中设置isUseNewsDetailOnLine或者isUseOpenAccountOnLine控制使用onLine还是本地离线文件
                            int finalK = i;
                            // finalK copies the loop index because the anonymous class can capture
                            // only effectively final locals. Each thread reads its own project
                            // from the shared response.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // 获取网络线上更新文件列表
                                    List<StaticFile> staticFiles = offlineUpdateInfoBean.getProjectList().get(finalK).getStaticFiles();
                                    // A project with no files, or with a missing or empty version,
                                    // skips doUpdate, so its online flag stays true until a later
                                    // run updates it successfully.
                                    if (staticFiles != null && !staticFiles.isEmpty()) {
                                        if (offlineUpdateInfoBean.getProjectList().get(finalK).getH5Version() != null
                                                && !offlineUpdateInfoBean.getProjectList().get(finalK).getH5Version().isEmpty()) {
                                            // 创建新的 ConcurrentHashMap
                                            ConcurrentHashMap<String, String> updateMap = new ConcurrentHashMap<>();
                                            // Both maps are keyed by the server's file names:
                                            // updateMap holds each MD5 and needUpdateMap marks
                                            // each name as wanted. A duplicate name keeps its last
                                            // MD5.
                                            ConcurrentHashMap<String, Boolean> needUpdateMap = new ConcurrentHashMap<>();
                                            // 遍历线上文件列表
                                            for (int i = 0; i < staticFiles.size(); i++) {
                                                String fileName = staticFiles.get(i).getFileName();
                                                String md5 = staticFiles.get(i).getMd5();
                                                Log.d(logTag, "getUpdateInfo:onSuccess fileName:" + fileName);
                                                // Both branches store the same pairs. .html.js names
                                                // get no special key here; their mapping to
                                                // index.html happens in the helpers that doUpdate
                                                // calls.
                                                if (fileName.endsWith(".html.js")) {
                                                    Log.d(logTag, "getUpdateInfo:onSuccess0");
                                                    updateMap.put(fileName, md5);
                                                    // 将处理后的键值对放入新的 ConcurrentHashMap
                                                    needUpdateMap.put(fileName, true);
                                                } else {
                                                    Log.d(logTag, "getUpdateInfo:onSuccess1");
                                                    updateMap.put(fileName, md5);
                                                    needUpdateMap.put(fileName, true);
                                                }
                                            }
                                            Log.d(logTag, "getUpdateInfo:onSuccess2 updateMap:" + updateMap);
                                            // doUpdate 传入：文件标记表、md5对照表、版本号和项目名
                                            doUpdate(needUpdateMap, updateMap, offlineUpdateInfoBean.getProjectList().get(finalK).getH5Version(),
                                                    offlineUpdateInfoBean.getProjectList().get(finalK).getProjectName());
                                        }

                                    }
                                }
                            }).start();
                        }
                    }
                }
            }

            @Override
            public void handleError(Throwable e) {
                // A failed request only logs. The flags are left as they were.
                Log.d(logTag, "getUpdateInfo:handleError:" + e.getMessage());
            }
        });
    }


    /**
     * 要解压的assets文件夹下的zip文件
     *
     * @param projectName        assets压缩包文件夹名字
     * @param tag                需要放置的目标文件夹
     * @param isBreakWhenUnZiped 是否判断已解压跳过
     */
    public void unZipAssetsFolder(String projectName, String tag, boolean isBreakWhenUnZiped) {
        // Extracts <projectName>.zip from assets into <dataDir>/<tag>, first deleting
        // <dataDir>/<tag>/<projectName>. With isBreakWhenUnZiped true, it returns at once if the
        // project's unzip flag is already set. Entry paths are joined directly under
        // <dataDir>/<tag>, so the zip's own top folder decides where the files land.
        ZipInputStream inZip = null;
        try {
            boolean isAlreadyUnZiped;
            // Any project other than zipNewDetailsFileName reads the open-account flag.
            if (projectName.equals(zipNewDetailsFileName)) {
                isAlreadyUnZiped = SpHelper.getCommonBoolean("OFFLINE_NEW_DETAILS_UNZIP", false);
            } else {
                isAlreadyUnZiped = SpHelper.getCommonBoolean("OFFLINE_OPEN_ACCOUNT_UNZIP", false);
            }
            if (isBreakWhenUnZiped && isAlreadyUnZiped) {
                return;
            }
            // 如果目标文件夹存在，清空文件夹
            File targetFolder = new File(
                    BaseApp.getApp().getDataDir().getAbsolutePath()
                            + File.separator + tag + File.separator + projectName);
            // Only the folder named after the project is cleared; other content under the tag
            // folder stays.
            if (targetFolder.exists()) {
                deleteFolder(targetFolder);
            }
            // 解压目标路径
            File tarzanSrcFile = new File(
                    BaseApp.getApp().getDataDir().getAbsolutePath()
                            + File.separator + tag);
            File unZipSrcFile = new File(tarzanSrcFile.getPath());
            //将assets中的zip文件读取为zip输入流
            inZip = new ZipInputStream(activity.getAssets().open(projectName + zipTag));
            ZipEntry zipEntry;
            while ((zipEntry = inZip.getNextEntry()) != null) {
                String szName = zipEntry.getName();
                if (zipEntry.isDirectory()) {
                    // 去掉末尾的"/"得到文件夹名
                    szName = szName.substring(0, szName.length() - 1);
                    File folder = new File(unZipSrcFile.getPath() + File.separator + szName);
                    folder.mkdirs();
                } else {
                    LogUtil.info(logTag, unZipSrcFile.getPath() + File.separator + szName);
                    // Example: app/static/main.html.js has its first slash at index 3, so it is
                    // written as app/index.html, joined with File.separator, inside its top
                    // folder.
                    if (szName.endsWith(".html.js")) {
                        // 改成index.html
                        szName = szName.substring(0, szName.indexOf("/")) + File.separator + "index.html";
                        LogUtil.info(logTag, "rename:" + unZipSrcFile.getPath() + File.separator + szName);
                    }
                    File file = new File(unZipSrcFile.getPath() + File.separator + szName);
                    if (!file.exists()) {
                        LogUtil.info(logTag, "Create the file:" + unZipSrcFile.getPath() + File.separator + szName);
                        // Parents are created here because a zip may list a file before, or
                        // without, a directory entry for its folder.
                        file.getParentFile().mkdirs();
                        file.createNewFile();
                    }
                    // get the output stream of the file
                    FileOutputStream out = new FileOutputStream(file);
                    // FileOutputStream truncates any existing file. The loop reads only the
                    // current entry's bytes and stops at -1 when that entry is exhausted.
                    try {
                        int len;
                        byte[] buffer = new byte[1024];
                        // read (len) bytes into buffer
                        while ((len = inZip.read(buffer)) != -1) {
                            // write (len) byte from buffer at the position 0
                            out.write(buffer, 0, len);
                            out.flush();
                        }
                    } finally {
                        out.close();
                    }
                    // Continuing the example, app/static/a.js is recorded as static/a.js and
                    // app/index.html as index.html.
                    if (szName.contains("/")) {
                        // 截掉第一个"/"及其前面的部分，后面的作为文件名
                        LogUtil.info("offlineDebug", "unZipAssetsFolder szName0：" + szName);
                        szName = szName.substring(szName.indexOf("/") + 1);
                        LogUtil.info("offlineDebug", "unZipAssetsFolder szName1：" + szName);
                    }
                    // The set is an instance field that this method only adds to. On a reused
                    // instance, a second project's saved set also contains the first project's
                    // names.
                    localOffLineFilesSet.add(szName);
                }
            }
            //保存本地文件对照表数据
            if (projectName.equals(zipNewDetailsFileName)) {
                // The file set and the unzip flag are saved only after every entry has been
                // written. The flag is what getUpdateInfo waits for, and the stored set is what
                // doUpdate checks before it updates.
                SpHelper.putCommonString("LOCAL_OFFLINE_FILES_SET_NEW_DETAILS", new Gson().toJson(localOffLineFilesSet));
                SpHelper.putCommonBoolean("OFFLINE_NEW_DETAILS_UNZIP", true);
            } else if (projectName.equals(zipOpenAccountFileName)) {
                SpHelper.putCommonString("LOCAL_OFFLINE_FILES_SET_OPEN_ACCOUNT", new Gson().toJson(localOffLineFilesSet));
                SpHelper.putCommonBoolean("OFFLINE_OPEN_ACCOUNT_UNZIP", true);
            }
            inZip.close();
        } catch (Exception e) {
            // A failed extraction sets no unzip flag and switches the project to its online pages.
            if (projectName.equals(zipNewDetailsFileName)) {
                isUseNewsDetailOnLine = true;
            } else if (projectName.equals(zipOpenAccountFileName)) {
                isUseOpenAccountOnLine = true;
            }
            e.printStackTrace();
        } finally {
            // Closes the stream on the exception path; on success it was already closed in the try
            // block. Errors here are ignored.
            if (inZip != null) {
                try {
                    inZip.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
