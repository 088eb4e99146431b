/*
 * Binds contract list rows and fetches a contract file for preview. convert casts each item to the
 * contract data bean, binds it, then setStatus toggles three status labels according to the list
 * type given at construction. dowNetWork starts a chain: it requests download info, parseJson
 * takes the file URL and name, dowOSS rewrites the extension to pdf, and downLoad saves the file.
 * The saved path is then stored in MMKV under a key built from the contract id and opened through
 * goFilePreview. The loading dialog shown at the start is dismissed in both error callbacks and
 * when the download completes.
 */
package com.telrotro.user.ui.contract.adapter;

import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.bean.Params;
import com.telrotro.base.utils.GsonUtils;
import com.telrotro.base.utils.ToastUtil;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.common.utils.DialogUtils;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.DownloadProgressCallBack;
import com.telrotro.network.callback.SimpleCallBack;
import com.telrotro.network.exception.ApiException;
import com.telrotro.network.storage.MmkvHelper;
import com.telrotro.user.bean.ContractDowBean;
import com.telrotro.user.bean.ContractListBean;
import com.telrotro.user.databinding.ItemContractViewBinding;
import com.zhpan.idea.net.interceptor.LoggingInterceptor;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;

public class ProviderContractListAdapter extends BaseQuickAdapter<BaseCustomViewModel, BaseViewHolder> {
  /**
   * List type that picks which labels setStatus shows; only 1, 2, 3 and 5 are handled, and any
   * other value leaves the labels as the recycled row had them.
   */
  private final int mType;
  /**
   * Holds only the latest request, since each step of the download chain overwrites it.
   */
  private Disposable disposable;
      private final AppCompatActivity mActivity;

  public ProviderContractListAdapter(AppCompatActivity activity, int layoutResId, int mType) {
    super(layoutResId);
    this.mType = mType;
        mActivity = activity;
    }

  @Override
  protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
    // Attaches a data binding to the row view so that getBinding in convert finds it; without it
    // convert would get null and skip the row.
    DataBindingUtil.bind(viewHolder.itemView);
  }

  @Override
  protected void convert(@NotNull BaseViewHolder helper, BaseCustomViewModel viewModel) {
    if (viewModel == null) return;
    ItemContractViewBinding binding = helper.getBinding();
    if (binding != null) {
      // Assumes every item is a contract data bean; any other BaseCustomViewModel subtype would
      // throw ClassCastException here.
      ContractListBean.DataBeanX.DataBean dataBean = (ContractListBean.DataBeanX.DataBean) viewModel;
      binding.setViewModel(dataBean);
      // Applies the bound values at once, so a recycled row shows this item's data before
      // setStatus adjusts the labels.
      binding.executePendingBindings();
      setStatus(mType, binding, dataBean);
    }
  }

  /**
   * 设置状态显示隐藏
   *
   * @param type
   * @param binding
   * @param dataBean
   */
  private void setStatus(
      int type, ItemContractViewBinding binding, ContractListBean.DataBeanX.DataBean dataBean) {
    // Visibility is set explicitly for all three labels in each handled case, because rows are
    // recycled and would otherwise keep an earlier row's state.
    switch (type) {
      case 1:
        binding.tvSignNo.setVisibility(View.VISIBLE);
        binding.tvSignOk.setVisibility(View.GONE);
        binding.tvSignNos.setVisibility(View.GONE);
        break;
      case 2:
        binding.tvSignNo.setVisibility(View.GONE);
        binding.tvSignOk.setVisibility(View.GONE);
        binding.tvSignNos.setVisibility(View.GONE);
        // Only logs the stored is_tbs flag, read with a default of false; it does not affect the
        // row.
        Log.d(
            "XXXXXX5555555",
            "onViewInitFinished: isTBS ="
                + "   "
                + MmkvHelper.getInstance().getMmkv().decodeBool("is_tbs", false));
        break;
      case 3:
        binding.tvSignNo.setVisibility(View.GONE);
        binding.tvSignOk.setVisibility(View.GONE);
        binding.tvSignNos.setVisibility(View.VISIBLE);
        // Status 3 gives "签署过期" and status 6 gives "合同过期"; any other status leaves whatever text
        // the recycled view last held.
        if (dataBean.getStatus() == 3) {
          binding.tvSignNos.setText("签署过期");
        } else if (dataBean.getStatus() == 6) {
          binding.tvSignNos.setText("合同过期");
        }
        break;
      case 5:
        binding.tvSignNo.setVisibility(View.GONE);
        binding.tvSignOk.setVisibility(View.GONE);
        binding.tvSignNos.setVisibility(View.VISIBLE);
        binding.tvSignNos.setText("已拒签");
        break;
    }
  }

  /**
   * 请求合同地址
   *
   * @param id
   */
  public void dowNetWork(int id) {
    // The dialog shown here is closed by this request's onError or by the download callbacks in
    // downLoad.
    DialogUtils.showLoadingDialog(getContext());
    disposable =
        EasyHttp.get("https://service.example/v1/my/downloadcontract/" + id)
            .cacheKey(this.getClass().getSimpleName())
            .addInterceptor(new LoggingInterceptor())
            .execute(
                new SimpleCallBack<String>() {
                  @Override
                  public void onError(ApiException e) {
                    ToastUtil.show(getContext(), e.getMessage());
                    DialogUtils.dismissLoadingDialog();
                  }

                  @Override
                  public void onSuccess(String result) {
                    // Passes the contract id on, because it becomes part of the MMKV key once the
                    // file is saved.
                    parseJson(result, id);
                  }
                });
  }

  /**
   * 解析json
   *
   * @param result
   */
  private void parseJson(String result, int id) {
    // Reads fileUrl and fileName from the response's data object, which feed the rename and
    // download steps.
    final ContractDowBean contractDowBean = GsonUtils.fromLocalJson(result, ContractDowBean.class);
    dowOSS(contractDowBean.getData().getFileUrl(), contractDowBean.getData().getFileName(), id);
  }

  /**
   * 将文件扩展名改为pdf后下载
   *
   * @param filesUrl
   */
  private void dowOSS(String filesUrl, String fileName, int id) {
    // Keeps everything up to and including the last dot: "report.docx" has its dot at index 6 and
    // becomes "report.pdf"; a name with no dot gives index -1 and becomes just "pdf".
    int dotIndex = fileName.lastIndexOf(".");
    fileName = fileName.substring(0, dotIndex + 1) + "pdf";
    Log.d("XXXXXXXXXXXXXXXXXXXXX", "fileName： " + fileName);
    downLoad(filesUrl, fileName, id);
  }

  /**
   * 去下载
   *
   * @param filesUrl
   * @param fileName
   */
  private void downLoad(String filesUrl, String fileName, int id) {
    // Saves the file under the renamed fileName; update and onStart are empty, so no progress is
    // shown beyond the loading dialog.
    disposable =
        EasyHttp.downLoad(filesUrl)
            .cacheKey(this.getClass().getSimpleName())
            .headers("Content-Type", "")
            .saveName(fileName)
            .addInterceptor(new LoggingInterceptor())
            .execute(
                new DownloadProgressCallBack<Params>() {

                  @Override
                  public void update(long bytesRead, long contentLength, boolean done) {}

                  @Override
                  public void onComplete(String path) {
                    DialogUtils.dismissLoadingDialog();
                    Log.d("XXXXXXXXXXXXXXXXXXXXX", "path： " + path);
                    // Records the saved path keyed by contract id, so contract 42 is stored under
                    // "contract=42".
                    MmkvHelper.getInstance().getMmkv().encode("contract=" + id, path);
                    goFilePreview(path);
                  }

                  @Override
                  public void onStart() {}

                  @Override
                  public void onError(ApiException e) {
                    // A failed download only closes the dialog; unlike the first request, no toast
                    // is shown.
                    DialogUtils.dismissLoadingDialog();
                  }
                });
  }

  /**
   * 打开文件预览
   *
   * @param url
   */
  private void goFilePreview(String url) {
    // Builds a route to the file preview screen, passing the local saved path as url; ArouterUtils
    // performs the navigation.
    Params params = new Params();
        params.path = "/main/file_preview";
        params.url = url;
        ArouterUtils.goParamsAc(params);
    }
}
