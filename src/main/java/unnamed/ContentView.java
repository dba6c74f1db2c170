/*
 * View contract for a screen that loads, fails, or shows items.
 */
package unnamed;

public interface ContentView extends BaseView {

    void showLoading();

    void hideLoading();

    void showError(ErrorType error, String title);

    void showItems(ItemsResponse.Payload itemPair);

}
