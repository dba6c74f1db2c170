/*
 * On a click, closes the alert and then submits a request through HomeActivity. It passes the
 * session user name, the payment mode, the bank id, the current millisecond time as a string, and
 * the trimmed amount and payment-info inputs.
 */
package unnamed;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class SubmitClickListener implements SweetAlertDialog.OnSweetClickListener {
    public final HomeActivity homeActivity;

    public SubmitClickListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }


    @Override
    public void onClick(SweetAlertDialog dialog) {
        dialog.dismiss();
        HomeActivity.submitRequest(homeActivity, HomeActivity.getSession(homeActivity).getUserName(), HomeActivity.getPaymentModeId(homeActivity), HomeActivity.getBankId(homeActivity), ""+System.currentTimeMillis(), HomeActivity.getAmountInput(homeActivity).getText().toString().trim(), HomeActivity.getPaymentInfoInput(homeActivity).getText().toString().trim());
    }
}
