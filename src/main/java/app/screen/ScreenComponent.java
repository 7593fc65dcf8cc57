/*
 * Interface exposing seven data-access and sync objects, one per getter, plus refresh(). Getter
 * names such as getNavigator return DAO types that do not match the name, so go by the return
 * types.
 */
package app.screen;

import app.data.dao.ChatMessageDao;
import app.data.dao.ConfigVisibleDaoBase;
import app.data.dao.CountryDaoBase;
import app.data.dao.HistorySuggestionDaoBase;
import app.data.dao.SearchAttributeSync;
import app.data.dao.UserOauthDaoBase;
import app.data.dao.VehicleCheckSync;

public interface ScreenComponent {
    UserOauthDaoBase getDialogState();

    ChatMessageDao getEventSource();

    CountryDaoBase getLoadState();

    VehicleCheckSync getNavigator();

    HistorySuggestionDaoBase getPresenter();

    SearchAttributeSync getSheetState();

    ConfigVisibleDaoBase getToolbarState();

    void refresh();
}
