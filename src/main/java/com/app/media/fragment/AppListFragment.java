/*
 * Shows a refreshable list for one share page: pinned entries first, then folders parsed from the
 * page's HTML, and then files from a follow-up POST whose reply goes to AppListLoadCallback.
 * Pull-to-refresh calls makeHttpRequest. It clears the lists, fetches the page at
 * addresses[addressIndex], and reads lx, fid, uid, pg, rep, t, k and up out of the page script
 * into fields. It then posts them to a filemoreajax.php URL built from the same address. Load-more
 * reuses those fields with pg raised by one and hands the reply to AppListLoadMoreCallback. Any
 * failed load ends the refresh as failed, shows the layout view, hides the list and moves
 * addressIndex on; the address dialog can also set it directly.
 */
package com.app.media.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.app.zhukjr20.R;
import com.app.zhukjr20.base.BaseFragment;
import com.app.zhukjr20.databinding.FragmentAppListBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import http.HttpRequest;
import http.PostRequest;
import app.click.ViewClickListener;
import common.ResponseCallback;
import common.TextCutter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * Lists the files of one share page. The page is fetched from one of several alternative addresses
 * in addresses, and addressIndex says which one is in use.
 */
public class AppListFragment extends BaseFragment<FragmentAppListBinding> {
    /**
     * Index into addresses. It is moved to the next address after each failed load and wraps to 0
     * past the end.
     */
    public int addressIndex = 0;

    HashMap<String, Object> map = new HashMap<>();
    /**
     * Rows shown for the page: cleared on each load, then filled with the pinned rows followed by
     * any parsed folder rows.
     */
    public ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Folder rows from the latest load only; they are copied into listmap after parsing.
     */
    private ArrayList<HashMap<String, Object>> folder = new ArrayList<>();
    public ArrayList<HashMap<String, Object>> list = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> pinned = new ArrayList<>();
    HashMap<String, Object> map1 = new HashMap<>();
    ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    /**
     * Alternative page addresses, restored from the "str" argument in onCreate; every request
     * indexes it with addressIndex, so it must not be empty.
     */
    public ArrayList<String> addresses;
    public int position;
    /**
     * Request values parsed from the page script in makeHttpRequest and sent as POST parameters;
     * they stay null until the first page has parsed, and pg is raised on each load-more.
     */
    private String lx, fid, uid, pg, rep, t, k, up;

    /** For the framework, which makes the page anew from its arguments when the screen is made again. */
    public AppListFragment() {
    }

    /**
     * Keeps the values in fields and also in the arguments Bundle under "str", "position" and
     * "app_top", the keys onCreate reads back; the pinned list goes in as Serializable.
     */
    public AppListFragment(ArrayList<String> addresses, int position, ArrayList<HashMap<String, Object>> pinned) {
        this.addresses = addresses;
        this.position = position;
        this.pinned = pinned;
        Bundle arguments = new Bundle();
        arguments.putStringArrayList("str", addresses);
        arguments.putInt("position", position);
        arguments.putSerializable("app_top", pinned);
        setArguments(arguments);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading back from the arguments makes both constructors end in the same state, whichever
        // one the page was made with.
        addresses = requireArguments().getStringArrayList("str");
        position = requireArguments().getInt("position");
        pinned = (ArrayList<HashMap<String, Object>>) requireArguments().getSerializable("app_top");
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentAppListBinding binding, FragmentActivity activity) {
        // A cache of 9999 item views in effect keeps every row's view alive rather than rebinding
        // it on scroll.
        binding.rv.setItemViewCacheSize(9999);
        // Each pull-to-refresh goes through the private overload, which reloads from
        // addresses[addressIndex].
        binding.srl.setOnRefreshListener(this::makeHttpRequest);
        binding.srl.setOnLoadMoreListener(refreshLayout -> {
            try {
                // pg is only set once the first load has parsed the page. Before that, parseInt
                // fails and the catch below ends the load-more as failed.
                pg = String.valueOf(Integer.parseInt(pg) + 1);
                // Load-more first fetches the page again with a GET before posting for the next
                // page of files.
                HttpRequest httpRequest = new HttpRequest();
                httpRequest.url = addresses.get(addressIndex);
                httpRequest.setHeader("User-Agent", WebSettings.getDefaultUserAgent(requireContext()));
                httpRequest.prepare().enqueue(new ResponseCallback(1) {
                    @SuppressLint("NewApi")
                    @Override
                    public void onSuccess(int requestCode, Object data) {
                        try {
                            requireContext();
                            TextCutter.cut((String) data,
                                    "function file(){", "隐藏");
                            PostRequest postRequest = new PostRequest();
                            // The POST target is formed from the current address's text between
                            // "http" and ".com/", wrapped again in "http" and
                            // ".com/filemoreajax.php".
                            postRequest.url = "http" + TextCutter.cut(addresses.get(addressIndex), "http", ".com/") + ".com/filemoreajax.php";
                            postRequest.setHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
                            // These are the values stored by the last full load, with pg already
                            // raised by one above.
                            postRequest.addParam("lx", lx);
                            postRequest.addParam("fid", fid);
                            postRequest.addParam("uid", uid);
                            postRequest.addParam("pg", pg);
                            postRequest.addParam("rep", rep);
                            postRequest.addParam("t", t);
                            postRequest.addParam("k", k);
                            postRequest.addParam("up", up);
                            postRequest.prepare().enqueue(new AppListLoadMoreCallback(AppListFragment.this));
                        } catch (Exception e) {
                            e.printStackTrace();
                            refreshLayout.finishLoadMore(false);
                        }

                    }

                    @Override
                    public void onFailure() {
                        refreshLayout.finishLoadMore(false);
                    }
                });
            } catch (NumberFormatException e) {
                e.printStackTrace();
                refreshLayout.finishLoadMore(false);
            }

        });
        // Starts the first load as soon as the view is set up, through the refresh listener.
        binding.srl.autoRefresh();
        binding.sx.setOnClickListener(new ViewClickListener(1, this));

    }

    private void onSettingClick(View view) {
        xuan(addressIndex);
    }

    /**
     * Static entry point that only forwards the click to the private handler, which opens the
     * address dialog with the current index preselected.
     */
    public static void onViewClick(AppListFragment fragment, View view) {
        fragment.onSettingClick(view);
    }

    private void makeHttpRequest(RefreshLayout refreshLayout) {
        // Pull-to-refresh always reloads from the address currently selected by addressIndex.
        makeHttpRequest(addresses.get(addressIndex));
    }


    @Override
    public void lazyLoad() {

    }

    /**
     * Lists one choice per address, labelled "线路" plus its 1-based number, with defaultItem
     * checked; the dialog can't be cancelled, so only its two buttons close it.
     */
    final void xuan(int defaultItem) {
        String[] items = new String[addresses.size()];
        for (int i = 0; i < addresses.size(); i++) {
            items[i] = "线路" + (i + 1);
        }
        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setPositiveButton("确定", (dialogInterface, which) -> {
                    // 使用ListView获取选中项的位置
                    int selectedItem = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
                    // The position is INVALID_POSITION when nothing is checked, and then OK does
                    // nothing.
                    if (selectedItem != ListView.INVALID_POSITION) {
                        // Hides the view that failed loads make visible before the list is loaded
                        // again.
                        binding.layout.setVisibility(View.GONE);

                        binding.srl.autoRefresh();
                        // addressIndex must be set before the second refresh, because the refresh
                        // listener reads it to choose the URL.
                        addressIndex = selectedItem;
                        binding.srl.autoRefresh(0);
                    }
                }).setNegativeButton("取消", (dialogInterface, which) -> {
                    dialogInterface.dismiss();
                }).setSingleChoiceItems(items, defaultItem, null)
                .setCancelable(false)
                .create();

        // 对话框的标题
        dialog.setTitle("选择通道");

        dialog.show();
        // 获取Window对象
        Window window = dialog.getWindow();
        // Throws at once if the dialog has no window, rather than failing on the attributes below.
        Objects.requireNonNull(window);

        // 获取布局参数对象
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        // 设置对话框宽度为屏幕宽度的90%
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Dividing before multiplying rounds down to a tenth first: 1080 gives 108 * 9 = 972, and
        // 1085 gives 972 as well.
        layoutParams.width = (screenWidth / 10) * 9;

        // 将布局参数设置给对话框
        window.setAttributes(layoutParams);
        // 设置弹窗进入和退出动画
        window.setWindowAnimations(R.style.ChannelDialogAnimation);

    }

    /**
     * The request always goes to addresses[addressIndex]; the url argument is not read.
     */
    public void makeHttpRequest(String url) {
        // All lists are cleared first so that a reload does not append to the previous result. The
        // pinned entries always come first.
        listmap.clear();
        list.clear();
        folder.clear();
        listmap.addAll(pinned);
        // Redraws at once so only the pinned rows show while the page loads.
        if (binding.rv.getAdapter() != null) {
            binding.rv.getAdapter().notifyDataSetChanged();
        }
        try {
            //加载下载列表 初始
            HttpRequest httpRequest = new HttpRequest();
            httpRequest.url = addresses.get(addressIndex);
            httpRequest.setHeader("User-Agent", WebSettings.getDefaultUserAgent(requireContext()));
            // All three failure paths here, and the outer catch, end the refresh as failed, show
            // the layout view, hide the list and advance addressIndex with wrap-around: with 3
            // addresses, a failure at index 2 moves it to 0. The next refresh then uses the new
            // address; nothing retries by itself.
            httpRequest.prepare().enqueue(new ResponseCallback(1) {
                @Override
                public void onSuccess(int requestCode, Object data) {
                    try {

                        String html = (String) data;
                        // requireContext throws once the page is detached, so a reply arriving
                        // after that goes to the catch below.
                        requireContext();
                        String down = TextCutter.cut(html, "function file(){", "隐藏");
                        lx = TextCutter.cut(down, "'lx':", ",");
                        fid = TextCutter.cut(down, "'fid':", ",");
                        uid = TextCutter.cut(down, "'uid':'", "',");
                        // pg, t and k are read in two steps: the text after "'pg':" in the script
                        // block is taken as a name, and the page is then searched for that name
                        // followed by " =", or " = '" for t and k.
                        pg = TextCutter.cut(html, TextCutter.cut(down, "'pg':", ",") + " =", ";");
                        rep = TextCutter.cut(down, "'rep':'", "',");
                        t = TextCutter.cut(html, TextCutter.cut(down, "'t':", ",") + " = '", "'");
                        k = TextCutter.cut(html, TextCutter.cut(down, "'k':", ",") + " = '", "'");
                        up = TextCutter.cut(down, "'up':", ",");
                        try {
                            // Without the folder marker the page has no folder rows, and the file
                            // request is still sent.
                            if (html.contains("<div class=\"mbx mbxfolder\">")) {
                                String folderHtml = TextCutter.cut(html, "<div class=\"mbx mbxfolder\">", "");

                                // Each piece of the split becomes one folder row with its icon,
                                // name and link read from that piece.
                                String[] entries = folderHtml.split("<div class=\"mbx mbxfolder\">");
                                if (entries.length != 0) {
                                    for (String entry : entries) {
                                        HashMap<String, Object> row = new HashMap<>();
                                        row.put("ico", TextCutter.cut(entry, "background:url(", ")"));
                                        row.put("name_all", TextCutter.cut(entry, "<div class=\"filename\">", "<div"));
                                        //网页链接
                                        row.put("id", TextCutter.cut(entry, "<a href=\"", "\""));
										
										// Folder rows have no time, so this text fills the time
										// slot.
										row.put("time","点击查看文件夹详情");
										
										folder.add(row);
									}
                                    // Folders go after the pinned rows, so pinned entries stay on
                                    // top.
                                    listmap.addAll(folder);
                                }
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
 							binding.srl.finishRefresh(false);
                           binding.layout.setVisibility(View.VISIBLE);
                            binding.rv.setVisibility(View.INVISIBLE);
                          
                           
                            addressIndex++;
                            if (addressIndex >= addresses.size()) {
                                addressIndex = 0;
                            }
                            return;
                        }
                        // This runs only when the folders parsed, so the file list is asked of
                        // the same address as the page.
                        PostRequest postRequest = new PostRequest();
                        postRequest.url = "http" + TextCutter.cut(addresses.get(addressIndex), "http", ".com/") + ".com/filemoreajax.php";
                        postRequest.setHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
                        postRequest.addParam("lx", lx);
                        postRequest.addParam("fid", fid);
                        postRequest.addParam("uid", uid);
                        postRequest.addParam("pg", pg);
                        postRequest.addParam("rep", rep);
                        postRequest.addParam("t", t);
                        postRequest.addParam("k", k);
                        postRequest.addParam("up", up);
                        // The file list reply goes to AppListLoadCallback with this page, which
                        // owns the lists it may fill.
                        postRequest.prepare().enqueue(new AppListLoadCallback(AppListFragment.this));
                    } catch (Exception e) {
                        e.printStackTrace();
                        binding.srl.finishRefresh(false);

                        binding.layout.setVisibility(View.VISIBLE);
                        binding.rv.setVisibility(View.INVISIBLE);
                        
                       
                        addressIndex++;
                        if (addressIndex >= addresses.size()) {
                            addressIndex = 0;
                        }
						
                    }
                }


                @Override
                public void onFailure() {
                    binding.srl.finishRefresh(false);

                    binding.layout.setVisibility(View.VISIBLE);
                    binding.rv.setVisibility(View.INVISIBLE);
                    
                    
                    addressIndex++;
                    if (addressIndex >= addresses.size()) {
                        addressIndex = 0;
                    }
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
            binding.srl.finishRefresh(false);

            binding.layout.setVisibility(View.VISIBLE);
            binding.rv.setVisibility(View.INVISIBLE);
            addressIndex++;
            if (addressIndex >= addresses.size()) {
                addressIndex = 0;
            }
        }

    }

}
