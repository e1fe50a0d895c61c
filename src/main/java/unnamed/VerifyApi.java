package unnamed;

/**
 * Local data source of the after-sale repository (BussinessChatRepository); it has no members yet.
 */
public interface VerifyApi {
}
