/*
 * Holds integer identifiers in three nested classes: view ids, layout ids and a navigation graph
 * id. The layout values are the keys DataBinderMapperImpl loads into its lookup table and the
 * default layouts the two row models return.
 */
package cz.telsatia.smilecarweb.superiorlogin;

public final class LoginResources {
  private LoginResources() {
  }

  public static final class Ids {
    public static int action_remove_confirmation = 2131361867;

    public static int buttonRemove = 2131362218;

    public static int emailTextView = 2131362490;

    public static int email_input = 2131362491;

    public static int fragment_linked_accounts = 2131362605;

    public static int fragment_linked_accounts_remove_confirmation = 2131362606;

    public static int linked_accounts_navigation_graph = 2131362948;

    public static int recyclerView = 2131363319;

    public static int toolbar = 2131363829;

    public static int vButtonContinue = 2131363965;

    public static int vDescription = 2131364006;
  }

  /**
   * DataBinderMapperImpl reads these four fields in its static initializer, so its table keeps the
   * values present when that class loads.
   */
  public static final class layout {
    public static int fragment_linked_account_remove = 2131558556;

    public static int fragment_linked_accounts = 2131558557;

    public static int list_item_linked_account_item = 2131558729;

    public static int list_item_linked_account_title = 2131558730;
  }

  public static final class navigation {
    public static int linked_accounts_navigation_graph = 2131820547;
  }
}
