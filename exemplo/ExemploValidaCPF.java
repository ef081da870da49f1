/*
 * Validates each command-line argument as a CPF and prints either "CPF válido." or the rejection
 * message from the thrown exception.
 */
import br.edu.soltaro.helder.validaCPF.CPFInvalidoException;
import br.edu.soltaro.helder.validaCPF.ValidaCPF;

public class ExemploValidaCPF {
    public static void main(String[] args) {
        for (String cpf : args) {
            try {
                ValidaCPF.validarCPF(cpf);
                System.out.println(cpf + ": CPF válido.");
            } catch (CPFInvalidoException e) {
                // A rejection only prints, and the loop moves on to the next argument.
                System.out.println(cpf + ": " + e.getMessage());
            }
        }
    }
}
