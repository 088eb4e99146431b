package standin;

class ServiceApi {
    static void register(StandInServer s) {
    }
}
